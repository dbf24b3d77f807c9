/*
 * Concrete binding for popup_code. It maps the view tree into a 2-slot array and hands slot 1 to
 * the base field. The layout has no variables, so a binding pass only clears the dirty flag.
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

// popup_code: views found by id (slot 0 is the root).
public class PopupCodeBindingImpl extends PopupCodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The list takes slot 1, and slot 0 is the root.
    sViewsWithIds.put(R.id.rv_code, 1);
  }

  public PopupCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 covers slots 0 and 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PopupCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields. Slot 0, the root ConstraintLayout, then has its tag cleared
    // before the binding is stored on the root.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Called last, after all fields are set, to schedule the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets the single dirty bit, then schedules a rebind.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that executeBindings uses to clear them.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so any value is ignored and true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and reset in one synchronized step, so a concurrent invalidateAll is
    // either seen or left pending.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set so the binding is dirty at creation; the constructor then sets it to
   * 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
