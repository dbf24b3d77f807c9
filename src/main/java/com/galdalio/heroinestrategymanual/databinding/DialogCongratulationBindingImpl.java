/*
 * Connects an inflated dialog_congratulation tree to its binding, mapping eighteen slots from ids
 * and casting them, in order, into the base class fields. Only two views take part in binding: the
 * habit container and the close button receive the shared click listener, and the other fifteen
 * are plain references. The constructor finishes with invalidateAll to schedule the first pass.
 * Each later setCall sets bit 0x1, notifies observers and requests a rebind. executeBindings takes
 * and clears the flags under the lock, then reapplies the listener when either bit is set.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

// dialog_congratulation: views found by id (slot 0 is the root); "call" is set on the clickable ones.
public class DialogCongratulationBindingImpl extends DialogCongratulationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_lazer, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.star1, 3);
    sViewsWithIds.put(R.id.star2, 4);
    sViewsWithIds.put(R.id.star3, 5);
    sViewsWithIds.put(R.id.iv_check, 6);
    sViewsWithIds.put(R.id.tv1, 7);
    sViewsWithIds.put(R.id.iv2, 8);
    sViewsWithIds.put(R.id.tv2, 9);
    sViewsWithIds.put(R.id.tv_main, 10);
    sViewsWithIds.put(R.id.progress, 11);
    sViewsWithIds.put(R.id.tv_progress, 12);
    sViewsWithIds.put(R.id.tv3, 13);
    sViewsWithIds.put(R.id.recyclerView, 14);
    sViewsWithIds.put(R.id.container_habit, 15);
    sViewsWithIds.put(R.id.tv_habit_count, 16);
    sViewsWithIds.put(R.id.btn_close, 17);
  }

  public DialogCongratulationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the root plus the 17 ids. The numbers in the put calls are the array indices that the
    // private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private DialogCongratulationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (ProgressBar) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (RecyclerView) bindings[14]
        , (ConstraintLayout) bindings[15]
        , (TextView) bindings[16]
        , (ImageButton) bindings[17]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The pass is scheduled instead of run at once, so several changes in a row can fold into one
    // executeBindings pass.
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
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the layout observes no objects, which matches the local field count of
    // 0 given to the super constructor.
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
    if ((dirtyFlags & 0x3L) != 0) {
      // containerHabit, a ConstraintLayout, is given the same listener as btnClose.
      ViewBindingAdapter.click(containerHabit, call);
      ViewBindingAdapter.click(btnClose, call);
    }
  }

  /**
   * Replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
