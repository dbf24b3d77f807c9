/*
 * Binds the sand-clock record dialog's clickable views to a single listener. The dialog shows a
 * time selector, expiry count, two record tabs, a list with an empty-state text and a close
 * button. mapBindings fills ten slots from the root, and the private constructor reorders them for
 * the parent and queues a first bind. setCall marks bit 0x1. executeBindings clears the flags
 * under the lock and, if bit 0x1 or 0x2 was set, hands the listener to the time selector, close
 * button and both record tabs. The list, its empty text, the content container, the strip image
 * and the expiry count are exposed but not bound.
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
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.BR;
import com.galdalio.heroinestrategymanual.R;
import com.garvirix.framework.bindlite.view.ViewBindingAdapter;

// dialog_sand_clock_record: views found by id (slot 0 is the root); "call" is set on the clickable ones.
public class DialogSandClockRecordBindingImpl extends DialogSandClockRecordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_select_time, 1);
    sViewsWithIds.put(R.id.tv_expire_count, 2);
    sViewsWithIds.put(R.id.cl_content, 3);
    sViewsWithIds.put(R.id.tv_hourglass_record, 4);
    sViewsWithIds.put(R.id.tv_buy_record, 5);
    sViewsWithIds.put(R.id.iv_yellow_strip, 6);
    sViewsWithIds.put(R.id.tv_record_empty, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.btn_close, 9);
  }

  public DialogSandClockRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: root at 0 and the nine ids above at 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogSandClockRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not the id table: slot 9 (btn_close) comes
    // first, then slots 3, 6, 8, 5, 2, 4, 7 and 1.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[9]
        , (ConstraintLayout) bindings[3]
        , (ImageView) bindings[6]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 forces the next executeBindings to reapply the listener even if setCall was never
      // called.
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
    // Any other variable id leaves the binding untouched and returns false.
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
      // Sets bit 0x1 without clearing 0x2, so a pending full rebind is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.call);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given 0 observed fields, so nothing can arrive here that would dirty the
    // binding.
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
    // Example: flags 0x1 & 0x3 = 0x1 is non-zero, so the four views listed receive mCall; the
    // recycler view never does.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.click(tvSelectTime, call);
      ViewBindingAdapter.click(btnClose, call);
      ViewBindingAdapter.click(tvBuyRecord, call);
      ViewBindingAdapter.click(tvHourglassRecord, call);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
