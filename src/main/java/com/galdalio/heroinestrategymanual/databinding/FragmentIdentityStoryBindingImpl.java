/*
 * Concrete binding for fragment_identity_story that locates six view slots and applies its single
 * listener, mCall, only to the confirm button. Pending work lives in the mDirtyFlags mask: setCall
 * adds 0x1 and invalidateAll sets 0x2. executeBindings swaps the mask for 0 under the object's
 * lock and rebinds when either bit was present.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class FragmentIdentityStoryBindingImpl extends FragmentIdentityStoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2 to 5 are resolved by view id; slots 0 and 1 are not listed, so they must be found by
    // their layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.containerTip, 4);
    sViewsWithIds.put(R.id.tv_tip, 5);
  }

  public FragmentIdentityStoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 6 covers slots 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentIdentityStoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Unlike the other layouts, the root at slot 0 is passed up as containerContent, so no
    // separate root field is kept.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.btnConfirm.setTag(null);
    // Clearing the tag on containerContent clears the root's tag before setRootTag attaches this
    // binding to it.
    this.containerContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment discards a pending 0x1; the 0x3 test in executeBindings still catches 0x2, so
        // the listener is applied either way.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 routes to setCall; a value that is not an OnClickListener throws ClassCastException,
    // and other ids return false.
    if (1 == variableId) {
      setCall((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCall(@Nullable android.view.View.OnClickListener Call) {
    this.mCall = Call;
    synchronized(this) {
      // Set under the lock so it cannot be lost while executeBindings is clearing the mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist (local field count 0), so nothing here ever reports a change.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Example: after the constructor, the mask holds 0x2; 0x2 & 0x3 = 0x2, non-zero, so
      // btnConfirm gets mCall, which may still be null.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener call = mCall;

    if ((dirtyFlags & 0x3L) != 0) {
      // Only btnConfirm is wired; the other views receive nothing from this pass.
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnConfirm, call);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): call
      flag 1 (0x2L): null
    flag mapping end*/
}
