/*
 * Connects the activity_my_achievement views to the click listener and records when that
 * connection is stale. The constructor looks up the views through mapBindings into a ten-slot
 * array, passes them to the parent, and calls invalidateAll. Two dirty bits drive rebinding: 0x1
 * from setCall and 0x2 from invalidateAll. executeBindings clears them under the object's lock
 * and, if either was set, hands the listener to btnBack and tvPlaza. The root here is a
 * NestedScrollView, not a ConstraintLayout.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galdalio.heroinestrategymanual.R;
import com.google.android.material.tabs.TabLayout;
import com.garvirix.framework.bindlite.view.ViewBindingAdapter;

import master.flame.danmaku.ui.widget.DanmakuView;

public class ActivityMyAchievementBindingImpl extends ActivityMyAchievementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers for views located by id; slots 0, 1 and 2 (root, btnBack, tvPlaza) are not
    // listed here, and the constructor clears their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.containerToolbar, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_achievement_count, 5);
    sViewsWithIds.put(R.id.tv_count, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
    sViewsWithIds.put(R.id.tablayout, 8);
    sViewsWithIds.put(R.id.danmakuView, 9);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public ActivityMyAchievementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots, 0 to 9, since danmakuView sits at 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityMyAchievementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type at that slot: tvPlaza is slot 2 and tvTitle slot 4,
    // although both are TextViews and are easy to swap unnoticed.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (ConstraintLayout) bindings[3]
        , (DanmakuView) bindings[9]
        , (TabLayout) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (ViewPager2) bindings[7]
        );
    this.btnBack.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPlaza.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first bind pass runs even before any listener is supplied.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1, the id used by notifyPropertyChanged in setCall, is accepted; other ids
    // give false.
    if (1 == variableId) {
      setCall((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCall(@Nullable View.OnClickListener Call) {
    this.mCall = Call;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 1 are told first, then requestRebind schedules executeBindings to
    // apply the new listener.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the lock keeps a concurrent setCall from being wiped out; its bit
    // lands after the reset and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener Call = mCall;
    // Mask 0x3 covers both bits, so a setCall (0x1) or an invalidateAll (0x2) each reattach the
    // listener.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.click(this.btnBack, Call);
      ViewBindingAdapter.click(this.tvPlaza, Call);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
