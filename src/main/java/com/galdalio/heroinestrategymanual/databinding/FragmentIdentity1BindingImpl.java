/*
 * Concrete fragment_identity_1 binding: it gathers twelve views into the parent's fields and keeps
 * the click listener on btnConfirm in step with setCall. setCall raises dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings clears the mask under the object lock and, if either bit
 * was set, hands the current listener to ViewBindingAdapter.click for btnConfirm, the only view it
 * touches.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class FragmentIdentity1BindingImpl extends FragmentIdentity1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Ids map to slots 2 to 11; slot 0, kept privately as mboundView0, and slot 1, btnConfirm, are
   * absent here and are the two views whose tags the constructor resets.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.containerStep, 3);
    sViewsWithIds.put(R.id.subtitle, 4);
    sViewsWithIds.put(R.id.select_view, 5);
    sViewsWithIds.put(R.id.iv_avatar_half, 6);
    sViewsWithIds.put(R.id.container1, 7);
    sViewsWithIds.put(R.id.section_title, 8);
    sViewsWithIds.put(R.id.main_task, 9);
    sViewsWithIds.put(R.id.task_slogan, 10);
    sViewsWithIds.put(R.id.recyclerView, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Twelve slots cover indexes 0 to 11, the full range the private constructor reads.
   */
  public FragmentIdentity1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  /**
   * Each index must match the parameter position of the parent constructor; for instance
   * R.id.title maps to bindings[2], which is passed last as title.
   */
  private FragmentIdentity1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (com.galdalio.heroinestrategymanual.widget.AvatarSelectView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        );
    this.btnConfirm.setTag(null);
    // Slot 0 has no public field in the parent, so it is held here and its tag reset.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links root to this binding before the first rebind is scheduled.
    setRootTag(root);
    // Replaces the all-ones initial mask with 0x2 so the first pass applies the listener, null if
    // none is set yet.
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

  /**
   * Only variable id 1 is accepted and routed to setCall; other ids return false and change
   * nothing.
   */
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
    // Stored before the flag is raised so the pass it triggers reads the new listener.
    this.mCall = Call;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setCall arriving mid-pass sets a fresh bit for a
    // later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener call = mCall;

    // 0x2 after construction or 0x1 after setCall both pass this test; a zero mask skips the call.
    if ((dirtyFlags & 0x3L) != 0) {
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnConfirm, (android.view.View.OnClickListener) call);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): call
      flag 1 (0x2L): null
    flag mapping end*/
}
