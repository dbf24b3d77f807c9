/*
 * Implements the habit-detail binding over six slots and one variable. Two dirty bits drive it:
 * 0x1 means call changed and 0x2 means invalidate everything. setCall sets the first bit and
 * invalidateAll the second. executeBindings takes and clears the flags under the object lock, then
 * hands the current listener to ViewBindingAdapter.click for tvExperienceAmount whenever either
 * bit was set.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

// Views of view_habit_detail by slot: 0 the root, the call-bound ones by tag.
public class ViewHabitDetailBindingImpl extends ViewHabitDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 5 are found by id. Slot 1, tvExperienceAmount, is absent here because mapBindings
    // finds it by its binding tag instead.
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_sub_title, 3);
    sViewsWithIds.put(R.id.tv_sum_count, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewHabitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewHabitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to the base parameters out of order: slot 5 is the recycler, 1 the experience
    // amount, 3 the subtitle, 4 the sum count and 2 the title.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tag once the view has been mapped.
    this.tvExperienceAmount.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false. A variable of the wrong type throws ClassCastException at the
    // cast.
    if (com.galdalio.heroinestrategymanual.BR.call == variableId) {
      setCall((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCall(@Nullable View.OnClickListener call) {
    this.mCall = call;
    synchronized(this) {
      // The OR keeps a pending 0x2 bit instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.galdalio.heroinestrategymanual.BR.call);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the flags in one step means a setCall that arrives afterwards sets 0x1
      // again and triggers another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener call = mCall;
    // 0x3 covers both bits. After a later setCall the flags are 0x1, and 0x1 & 0x3 is nonzero, so
    // the listener, possibly null, is applied again.
    if ((dirtyFlags & 0x3L) != 0) {
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvExperienceAmount, call);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
