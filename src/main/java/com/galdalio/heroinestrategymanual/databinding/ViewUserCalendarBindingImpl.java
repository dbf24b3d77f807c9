/*
 * Wires the view_user_calendar layout to ViewUserCalendarBinding and keeps its one variable, call,
 * attached to four clickable views. The id table covers slots 5 to 15. Slots 0 to 4 (the root, an
 * unnamed ImageView, ivAvatar, ivCloseRandomInspiration and clRandomInspiration) are found without
 * ids and have their tags cleared afterwards. setCall and invalidateAll set dirty bits and request
 * a rebind. executeBindings takes and clears the bits under the lock, then passes the current
 * listener to ViewBindingAdapter.click for each of the four views.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

// Views of view_user_calendar by slot: 0 the root, the call-bound ones by tag.
public class ViewUserCalendarBindingImpl extends ViewUserCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 5 because 1 to 4 are taken by the four views that get call, which need no id
    // here.
    sViewsWithIds.put(R.id.iv_user_badge, 5);
    sViewsWithIds.put(R.id.iv_profile_hint, 6);
    sViewsWithIds.put(R.id.tv_level, 7);
    sViewsWithIds.put(R.id.level_progress_bar, 8);
    sViewsWithIds.put(R.id.tv_amount_days_score, 9);
    sViewsWithIds.put(R.id.tv_amount_knowledge_score, 10);
    sViewsWithIds.put(R.id.tv_amount_tasks_score, 11);
    sViewsWithIds.put(R.id.tv_random_inspiration, 12);
    sViewsWithIds.put(R.id.iv1, 13);
    sViewsWithIds.put(R.id.tv_task_count, 14);
    sViewsWithIds.put(R.id.recycler_view, 15);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;

  public ViewUserCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 16 covers slots 0 to 15: the root, the four call-bound views and the eleven ids
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ViewUserCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base field order, so slots are picked out of order: clRandomInspiration
    // 4, iv1 13, ivAvatar 2, ivCloseRandomInspiration 3, ivProfileHint 6, ivUserBadge 5, the
    // progress bar 8, the RecyclerView 15, then the texts 9, 10, 11, 7, 12 and 14.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (com.galdalio.heroinestrategymanual.widget.LrpProgressBar2) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Slot 1 is an ImageView with no public field; it is kept here only so executeBindings can
    // give it the listener.
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView0.setTag(null);
    // Clearing the plain tags of slots 0 to 4 leaves them free for other use; setRootTag then
    // records this binding on the root.
    this.mboundView1.setTag(null);
    this.ivAvatar.setTag(null);
    this.ivCloseRandomInspiration.setTag(null);
    this.clRandomInspiration.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means every binding must be redone. Bit 0x1 is kept for a change of call. Both
      // fall inside the 0x3 mask that executeBindings tests.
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
    // Only BR.call is handled, and any other id returns false. A non-null value that is not a
    // View.OnClickListener fails the cast with a ClassCastException, while null clears the
    // listener.
    if (com.galdalio.heroinestrategymanual.BR.call == variableId) {
      setCall((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  /**
   * The field is written before the lock is taken; executeBindings reads mCall after its own lock,
   * so a pass always uses the latest listener even if two setCall calls race.
   */
  @Override
  public void setCall(@Nullable View.OnClickListener call) {
    this.mCall = call;
    synchronized(this) {
      // OR-ing keeps a pending 0x2 from invalidateAll, so a full pass is not reduced to a partial
      // one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.galdalio.heroinestrategymanual.BR.call);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the flags together means a bit set by setCall after this point
      // survives for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener call = mCall;
    // Example: after setCall the flags are 0x1, 0x1 & 0x3 is 1, so all four views are updated;
    // after invalidateAll they are 0x2 and the same branch runs. With flags 0 nothing changes.
    if ((dirtyFlags & 0x3L) != 0) {
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.mboundView1, call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.ivAvatar, call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.ivCloseRandomInspiration, call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.clRandomInspiration, call);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * All bits start set so a pass is due from the start; the constructor's invalidateAll then
   * narrows the flags to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
