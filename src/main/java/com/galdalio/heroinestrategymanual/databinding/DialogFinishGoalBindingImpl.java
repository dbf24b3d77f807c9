/*
 * Concrete binding for dialog_finish_goal. It resolves all eleven view slots once and forwards the
 * click listener to the close and OK buttons. The click listener is applied when a rebind runs.
 * mDirtyFlags, locked on this, records what changed: 0x1 when setCall runs and 0x2 after
 * invalidateAll. The constructor calls invalidateAll, so the first executeBindings always attaches
 * the listener, even if it is still null.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class DialogFinishGoalBindingImpl extends DialogFinishGoalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 3 to 10 are found by view ID. Slots 0 to 2 (the root, btnOk and btnClose) are absent
   * here and are filled from the layout's binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.containerReward, 5);
    sViewsWithIds.put(R.id.iv, 6);
    sViewsWithIds.put(R.id.content, 7);
    sViewsWithIds.put(R.id.cl_reward, 8);
    sViewsWithIds.put(R.id.containerReward1, 9);
    sViewsWithIds.put(R.id.tv_reward, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogFinishGoalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Creates 11 slots, which must reach the highest index, 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DialogFinishGoalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast order follows the base constructor's parameters. For example, slot 2 becomes
    // btnClose and slot 1 becomes btnOk; swapping indices would wire the wrong views.
    super(bindingComponent, root, 0
      , (android.widget.ImageButton) bindings[2]
      , (android.widget.FrameLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.FrameLayout) bindings[5]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
      , (android.widget.TextView) bindings[7]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[10]
      );
    // Clears the lookup tags on the views in slots 1 and 2 so their tags are free again.
    this.btnClose.setTag(null);
    this.btnOk.setTag(null);
    // The root has no field in the base class, so it is kept here; its tag is cleared like the
    // others.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so later bind calls on it reuse this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment is enough, since bit 0x2 alone makes executeBindings redo every
        // binding.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the all-ones initial value, means a bind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // ID 1 matches the ID setCall notifies. Other IDs leave the listener untouched and return
    // false.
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
      // OR keeps an earlier invalidate bit. For example, 0x2 becomes 0x3, and either bit triggers
      // the same work.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always declines.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed in one locked step, so a change made while binding sets a new
    // bit and is picked up on the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener call = mCall;
    // For example, flags of 0x1 after setCall give 0x1 & 0x3 = 1, so btnClose and btnOk both get
    // the current listener, possibly null.
    if ((dirtyFlags & 0x3L) != 0) {
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnClose, call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnOk, call);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): call
      flag 1 (0x2L): null
    flag mapping end*/
}
