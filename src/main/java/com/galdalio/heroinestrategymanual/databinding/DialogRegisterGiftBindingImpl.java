/*
 * Concrete subclass of DialogRegisterGiftBinding that turns the inflated view tree into a
 * seven-slot array, keeps the root ConstraintLayout privately and fills the parent's public view
 * fields from the other slots. A listener set through setCall or setVariable is stored in mCall
 * and marked dirty with bit 0x1, and invalidateAll marks bit 0x2. The later executeBindings pass
 * clears the flags under the object's lock and gives the current listener to both btnClose and
 * tvConfirm.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class DialogRegisterGiftBindingImpl extends DialogRegisterGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids listed here take slots 3 to 6; slots 0 to 2 come from the tagged root, tvConfirm and
    // btnClose.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.fl_container, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.iv_gift_img, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogRegisterGiftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogRegisterGiftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: ivGiftImg comes
    // from slot 6 and title from slot 5, as sViewsWithIds assigns them.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (FrameLayout) bindings[4]
        , (ImageView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    this.btnClose.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvConfirm.setTag(null);
    // Tags are cleared before setRootTag and invalidateAll so these views no longer carry the
    // markers mapBindings used to find them.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 1 is accepted; any other id returns false and leaves mCall unchanged.
    if (1 == variableId) {
      setCall((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCall(@Nullable View.OnClickListener Call) {
    this.mCall = Call;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener call = mCall;
    // Both views get the listener read once into call, so they receive the same object even if
    // setCall runs during the pass.
    if ((dirtyFlags & 0x3L) != 0) {

      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnClose, call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvConfirm, call);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): call
      flag 1 (0x2L): null
  flag mapping end*/
}
