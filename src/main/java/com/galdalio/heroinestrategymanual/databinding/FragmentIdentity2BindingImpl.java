/*
 * Concrete binding for fragment_identity_2 that locates its views with mapBindings and then
 * applies the one listener, mCall, to the back and confirm buttons. Changes are tracked in the
 * mDirtyFlags bitmask: setCall sets 0x1 and invalidateAll sets 0x2. executeBindings copies and
 * clears the mask under the object's lock, then applies the listener if either bit was set.
 * Updates are scheduled through requestRebind rather than applied in place.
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

public class FragmentIdentity2BindingImpl extends FragmentIdentity2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slots 0 to 2 are not listed, so mapBindings
    // has to find them by their tags in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.containerAppbar, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.containerStep, 5);
    sViewsWithIds.put(R.id.subtitle, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentIdentity2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 8 covers slots 0 through 7; the highest slot used below is 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentIdentity2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that marked these views for lookup; setRootTag then attaches this binding to
    // the root view.
    this.btnBack.setTag(null);
    this.btnConfirm.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first bind, so the buttons receive mCall even if setCall is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, dropping a pending 0x1; both bits fall under the same 0x3 test
        // in executeBindings, so no update is lost.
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
    // Id 1 is the property id that setCall reports; any other id returns false, and a value that
    // is not an OnClickListener throws ClassCastException.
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
      // Set under the lock so this OR cannot interleave with executeBindings copying and clearing
      // the mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable field is registered and every change
    // report is ignored.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Example: a setCall before the first pass leaves the mask at 0x2 | 0x1 = 0x3; it is copied,
      // reset to 0, and 0x3 & 0x3 is non-zero, so both buttons are rebound.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the lock is released; a setCall arriving now sets 0x1 again and triggers another
    // pass.
    android.view.View.OnClickListener call = mCall;

    if ((dirtyFlags & 0x3L) != 0) {
      // Hands the same listener, possibly null, to the click adapter for each button.
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnBack, call);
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
