/*
 * Concrete binding for fragment_identity_3 that finds eleven view slots with mapBindings and
 * applies one listener, mCall, to three views: back button, confirm button and reward container.
 * The mDirtyFlags bitmask records pending work: setCall sets 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the mask under the object's lock, then rebinds when either bit
 * was set. All view updates go through requestRebind rather than running inside the setter.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class FragmentIdentity3BindingImpl extends FragmentIdentity3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 4 to 10 are found by view id; slots 0 to 3 are absent here, so they must carry binding
    // tags in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.containerAppbar, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.containerStep, 6);
    sViewsWithIds.put(R.id.subtitle, 7);
    sViewsWithIds.put(R.id.et, 8);
    sViewsWithIds.put(R.id.iv_reward, 9);
    sViewsWithIds.put(R.id.tv_tip, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentIdentity3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 11 matches slots 0 through 10; adding a view with a higher slot would need a larger
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentIdentity3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array slots do not follow the parameter order: btnConfirm comes from slot 3 and
    // containerReward from slot 2, so each cast must match the view type held in that slot.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        );
    // Only the tagged views and the root have their lookup tags cleared; id-found views carry no
    // tag to clear.
    this.btnBack.setTag(null);
    this.btnConfirm.setTag(null);
    this.containerReward.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Flags a full bind and schedules it, so the three views receive mCall even when setCall is
    // never invoked.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2 instead of ORing; executeBindings tests 0x3, so
        // either bit leads to the same rebind.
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
    // Only variable id 1 is known, matching the id setCall passes to notifyPropertyChanged; other
    // ids return false so callers can detect an unknown variable.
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
      // Kept inside the lock so the OR cannot race with executeBindings resetting the mask to 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields no observable is registered, so this always returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Example: after setCall alone on a bound view, the mask is 0x1; 0x1 & 0x3 = 0x1, non-zero,
      // so all three views are rebound and the mask is left at 0.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read outside the lock; a concurrent setCall sets 0x1 again, so the newer listener is applied
    // on the next pass.
    android.view.View.OnClickListener call = mCall;

    if ((dirtyFlags & 0x3L) != 0) {
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnBack, call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnConfirm, call);
      // The reward container gets the same listener as the two buttons, so one handler serves all
      // three views.
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.containerReward, call);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): call
      flag 1 (0x2L): null
    flag mapping end*/
}
