/*
 * Maps the result dialog's four slots to typed views and puts the single click listener on
 * tvConfirm. A rebind is requested whenever setCall marks bit 0x1 or invalidateAll sets bit 0x2.
 * executeBindings then clears the mask under the lock and reapplies the listener, so the image
 * view and tvHourglass are only exposed and never bound here.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.BR;
import com.galdalio.heroinestrategymanual.R;
import com.garvirix.framework.bindlite.view.ViewBindingAdapter;

// dialog_day_hourglass_result: views found by id (slot 0 is the root); "call" is set on the clickable ones.
public class DialogDayHourglassResultBindingImpl extends DialogDayHourglassResultBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_lazer, 1);
    sViewsWithIds.put(R.id.tv_hourglass, 2);
    sViewsWithIds.put(R.id.tv_confirm, 3);
  }

  public DialogDayHourglassResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus the three ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogDayHourglassResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Ensures tvConfirm gets the listener on the first pass, even if setCall is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any pending 0x1, which is harmless because both bits lead to the same work.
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
    // Only BR.call is handled. A wrong value type fails the cast with ClassCastException.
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
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so there is never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The mask is copied and cleared in one locked step, so a setCall that lands during the pass
      // sets a fresh bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener call = mCall;
    // Example: mask 0x1 after setCall gives 0x1 & 0x3 = 1, so tvConfirm gets the listener
    // currently in mCall.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.click(tvConfirm, call);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
