/*
 * Concrete binding for the dialog_one_money layout that wires one call listener to both the close
 * button and the confirm text. Construction maps six slots, clears the tags of the views found by
 * tag, and calls invalidateAll so the listener is applied on the first pass. setCall sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings consumes the bits under the object lock and
 * reapplies the listener to both views when either bit is set.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class DialogOneMoneyBindingImpl extends DialogOneMoneyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only slots 3 to 5 are matched by id. Slot 0 (root), slot 1 (confirm text) and slot 2 (close
    // button) are located by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_title, 3);
    sViewsWithIds.put(R.id.tv_desc, 4);
    sViewsWithIds.put(R.id.iv_blind_box, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogOneMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogOneMoneyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is the close button and slot 1 the confirm text, so the casts follow the superclass
    // parameter order, not slot order.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[2]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    this.btnClose.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Every view found by tag has its tag cleared once mapping is done.
    this.tvConfirm.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces rather than ORs, so an earlier all-ones value collapses to the single
        // full-rebind bit.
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
      // The OR keeps a pending full-rebind bit; 0x1 alone still passes the 0x3 mask in
      // executeBindings.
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
    // Reading and zeroing the flags together under the lock lets a concurrent setCall schedule a
    // fresh pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener call = mCall;

    // Both views always receive the same listener in one step. With flags 0x2 after construction,
    // 0x2 & 0x3 is nonzero, so both are wired even while call is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnClose, call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvConfirm, call);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): call
      flag 1 (0x2L): null
  flag mapping end*/
}
