/*
 * Concrete binding for dialog_experience_share. It finds every view once, hands them to the base
 * class, and pushes the single click listener onto five clickable views on each rebind. Changes
 * are tracked in mDirtyFlags, a bit set guarded by synchronized(this). setCall sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings takes and clears the bits before acting. The
 * constructor ends with invalidateAll, so the first bind always applies the listener, even while
 * it is still null.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class DialogExperienceShareBindingImpl extends DialogExperienceShareBinding {

  /**
   * No included layouts, so mapBindings has nothing extra to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view IDs to slots in the bindings array; slots 5 to 16 come from here. Slots 0 to 4 are
   * not listed: they hold the root and the four clickable children, and mapBindings fills them
   * from the layout's binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 5);
    sViewsWithIds.put(R.id.iv_avatar2_bg, 6);
    sViewsWithIds.put(R.id.iv_avatar_bg, 7);
    sViewsWithIds.put(R.id.iv_avatar, 8);
    sViewsWithIds.put(R.id.tv_knowledge, 9);
    sViewsWithIds.put(R.id.tv_user_name, 10);
    sViewsWithIds.put(R.id.tv_date, 11);
    sViewsWithIds.put(R.id.tv_content, 12);
    sViewsWithIds.put(R.id.iv_qrcode, 13);
    sViewsWithIds.put(R.id.tv1, 14);
    sViewsWithIds.put(R.id.tv2, 15);
    sViewsWithIds.put(R.id.cl_share, 16);
  }

  public DialogExperienceShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Allocates 17 slots, so the count must cover the highest index used below, 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private DialogExperienceShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type the base constructor expects at that position. For example,
    // slot 0 (the root) becomes clRoot and slot 16 becomes clShare. A mismatched index would wire
    // the wrong view or fail the cast.
    super(bindingComponent, root, 0
      , (android.widget.ImageButton) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      );
    // Clears the tags mapBindings used to find slots 0 to 4, leaving those views' tags free for
    // other uses.
    this.btnClose.setTag(null);
    this.clRoot.setTag(null);
    this.ivSavePhoto.setTag(null);
    this.ivShareFriend.setTag(null);
    this.ivShareFriendCircle.setTag(null);
    // Tags the root with this binding so a later bind on the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 0x2 on its own already makes the next
        // executeBindings reapply everything.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending work. This includes the all-ones start value, which is held
      // until invalidateAll replaces it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // ID 1 is the same ID that setCall passes to notifyPropertyChanged. Any other ID returns false
    // and changes nothing.
    if (1 == variableId) {
      setCall((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCall(@Nullable android.view.View.OnClickListener Call) {
    this.mCall = Call;
    synchronized(this) {
      // Uses OR so a pending 0x2 survives: for example, flags of 0x2 become 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists to report a change and this always
    // declines.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock. A setCall that arrives during this method
    // then sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener call = mCall;
    // The mask 0x3 covers both the listener bit and the invalidate-all bit. For example, flags of
    // 0x1 after setCall give 0x1 & 0x3 = 1, so all five views get the current listener, which may
    // be null.
    if ((dirtyFlags & 0x3L) != 0) {
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnClose, call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.clRoot, call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.ivSavePhoto, call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.ivShareFriend, call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.ivShareFriendCircle, call);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): call
      flag 1 (0x2L): null
    flag mapping end*/
}
