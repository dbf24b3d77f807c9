/*
 * Concrete binding for the dialog_restart_life views. It maps the inflated tree into seven slots,
 * feeds the parent's view fields, keeps the root privately, then schedules a first pass with
 * invalidateAll. A listener set with setCall or setVariable marks bit 0x1. The later
 * executeBindings pass snapshots and clears the flags under the lock and, if bit 0x1 or 0x2 was
 * set, gives that one listener to all three of btnCancel, btnClose and btnConfirm.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class DialogRestartLifeBindingImpl extends DialogRestartLifeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 6 come from these ids, since slots 0 to 3 hold the root and the three buttons.
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.tv_content, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogRestartLifeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: indices 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogRestartLifeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is btnCancel 1, btnConfirm 2, btnClose 3, while the parent takes btnClose second,
    // so each cast picks its slot explicitly.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageButton) bindings[3]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.btnCancel.setTag(null);
    this.btnClose.setTag(null);
    this.btnConfirm.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      // Any leftover bit, from setCall or invalidateAll, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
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
    // Id 1 matches the only id setVariable accepts.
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
      // Clearing under the lock means a setCall arriving after this point raises a new bit and
      // another pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener call = mCall;
    if ((dirtyFlags & 0x3L) != 0) {

      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnCancel, call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnClose, call);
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
