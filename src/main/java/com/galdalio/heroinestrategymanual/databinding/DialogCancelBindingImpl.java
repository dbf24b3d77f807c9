/*
 * Builds the dialog_cancel binding from a nine-slot view array and routes one shared click
 * listener to the five tappable text and image buttons. The container layouts and the EditText are
 * only stored, never bound. The constructor ends with invalidateAll so that the listener, even a
 * null one, is applied on the first pass. After that, setCall and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings consumes the bits under the lock.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.BR;
import com.galdalio.heroinestrategymanual.R;
import com.garvirix.framework.bindlite.view.ViewBindingAdapter;

// dialog_cancel: views found by id (slot 0 is the root); "call" is set on the clickable ones.
public class DialogCancelBindingImpl extends DialogCancelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container1, 1);
    sViewsWithIds.put(R.id.et, 2);
    sViewsWithIds.put(R.id.btn_cancel, 3);
    sViewsWithIds.put(R.id.btn_cancel1, 4);
    sViewsWithIds.put(R.id.container2, 5);
    sViewsWithIds.put(R.id.btn_cancel2, 6);
    sViewsWithIds.put(R.id.btn_cancel3, 7);
    sViewsWithIds.put(R.id.btn_close, 8);
  }

  public DialogCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 9 slots. Index 0 is the root ConstraintLayout, and 1–8 are the ids registered
    // above, in the same order the super call casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (EditText) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (ImageButton) bindings[8]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.call != variableId) {
      return false;
    }
    setCall((View.OnClickListener) variable);
    return true;
  }

  @Override
  public void setCall(@Nullable View.OnClickListener call) {
    this.mCall = call;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.call);
    // notifyPropertyChanged first tells any registered observers that BR.call changed.
    // super.requestRebind then schedules the binding pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so a field change can never
    // mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener call = mCall;
    // Both bits qualify here: 0x1 comes from setCall and 0x2 from invalidateAll. When neither is
    // set, the listeners are left as they were.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.click(btnCancel, call);
      ViewBindingAdapter.click(btnCancel1, call);
      ViewBindingAdapter.click(btnCancel2, call);
      ViewBindingAdapter.click(btnCancel3, call);
      ViewBindingAdapter.click(btnClose, call);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
