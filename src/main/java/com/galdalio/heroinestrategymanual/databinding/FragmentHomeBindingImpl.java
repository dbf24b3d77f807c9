/*
 * Builds the concrete fragment_home binding: it locates 43 views in one pass, hands them to the
 * parent's fields, and keeps the single click listener in step on 18 of them. A two-bit dirty mask
 * records what changed: setCall raises 0x1, invalidateAll sets 0x2. executeBindings clears the
 * mask under the object lock and, if either bit was set, passes the current listener to
 * ViewBindingAdapter.click for every clickable view. The constructor ends with setRootTag and
 * invalidateAll so the root is linked to this binding and the first pass runs even before setCall.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

/**
 * Only the click listener drives this binding; no observable fields are registered, so changes
 * arrive solely through setCall or invalidateAll.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  /**
   * Null, so mapBindings is given no included layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slots 19 to 42 are found this way, while
   * slots 0 to 18 are absent here and are the ones whose tags the constructor resets.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, the view with R.id.framelayout lands in bindings[19], which the constructor
    // casts to FrameLayout for the framelayout field.
    sViewsWithIds.put(R.id.framelayout, 19);
    sViewsWithIds.put(R.id.containerToolbar, 20);
    sViewsWithIds.put(R.id.reward_progress, 21);
    sViewsWithIds.put(R.id.iv4, 22);
    sViewsWithIds.put(R.id.iv3, 23);
    sViewsWithIds.put(R.id.tv_hourglass, 24);
    sViewsWithIds.put(R.id.tv_receive_hourglass, 25);
    sViewsWithIds.put(R.id.iv_receive_hourglass, 26);
    sViewsWithIds.put(R.id.view_weal_red, 27);
    sViewsWithIds.put(R.id.iv_weal_star, 28);
    sViewsWithIds.put(R.id.iv_novice_task, 29);
    sViewsWithIds.put(R.id.tv_title, 30);
    sViewsWithIds.put(R.id.refresh_layout, 31);
    sViewsWithIds.put(R.id.nestedScrollView, 32);
    sViewsWithIds.put(R.id.user_calendar_view, 33);
    sViewsWithIds.put(R.id.recyclerView, 34);
    sViewsWithIds.put(R.id.iv_save_course, 35);
    sViewsWithIds.put(R.id.tv_today_hint, 36);
    sViewsWithIds.put(R.id.tv_today_hint_click, 37);
    sViewsWithIds.put(R.id.view_buttler_bg, 38);
    sViewsWithIds.put(R.id.tv_dialog_label, 39);
    sViewsWithIds.put(R.id.tv_dialog_action, 40);
    sViewsWithIds.put(R.id.iv_letter_box, 41);
    sViewsWithIds.put(R.id.view_letter_red, 42);
  }

  /**
   * Allocates 43 slots, one more than the highest index used (42), so every index the private
   * constructor reads exists.
   */
  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }
  /**
   * Each bindings[i] is cast to the parameter type at the same position in the parent constructor;
   * the index decides which view a field receives, so changing the id map means updating these
   * indexes too.
   */
  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 local fields means no observable-field listeners are registered.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[8]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageButton) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.core.widget.NestedScrollView) bindings[32]
        , (androidx.recyclerview.widget.RecyclerView) bindings[34]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[31]
        , (com.galdalio.lib_framework.view.SlantedProgressBar) bindings[21]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[24]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[7]
        , (com.galdalio.heroinestrategymanual.widget.UserCalendarView) bindings[33]
        , (android.view.View) bindings[38]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[42]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[27]
        );
    // The nineteen views in slots 0 to 18 have their tags reset to null; mapBindings has already
    // placed them in the array, so this does not affect lookup.
    this.btnNoviceTask.setTag(null);
    this.btnPlotRole.setTag(null);
    this.btnReceiveHourglass.setTag(null);
    this.btnWeal.setTag(null);
    this.clButtlerContainer.setTag(null);
    this.clDrawer.setTag(null);
    this.clTodayHint.setTag(null);
    this.containerDialog.setTag(null);
    this.ivCloseTodayHint.setTag(null);
    this.ivNpc.setTag(null);
    this.ivReceiveLetter.setTag(null);
    this.llLetterBox.setTag(null);
    this.llSummonButler.setTag(null);
    this.tvIdleNpc.setTag(null);
    this.tvNoviceTask.setTag(null);
    this.tvPlotRole.setTag(null);
    this.tvWeal.setTag(null);
    this.viewHourglassProgressBg.setTag(null);
    this.viewRewardProgressBg.setTag(null);
    // Links root to this binding so a later lookup on the same view finds it; it follows the field
    // assignments.
    setRootTag(root);
    // Replaces the all-ones initial mask with 0x2 and schedules the first executeBindings pass.
    invalidateAll();
  }

  /**
   * Overwrites rather than ORs the mask, folding any pending 0x1 into a full rebind; 0x2 alone
   * still passes the 0x3 test in executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True while any bit is set, meaning setCall or invalidateAll ran since the last pass; read
   * under the same lock executeBindings uses to clear the mask.
   */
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
   * Accepts only variable id 1, routing it to setCall; any other id returns false and changes
   * nothing. A non-null value that is not an OnClickListener makes the cast throw
   * ClassCastException.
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

  /**
   * Stores the listener before raising 0x1 so the pass the flag triggers reads the new value,
   * reports property id 1 to observers, then requests a rebind. Null is accepted and reaches the
   * views like any other listener.
   */
  @Override
  public void setCall(@Nullable android.view.View.OnClickListener Call) {
    this.mCall = Call;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * With no observable fields, every id falls to default and reports no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  /**
   * Copies and zeroes the mask inside the lock, so a setCall arriving during the pass sets a fresh
   * bit and gets its own later pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so all eighteen views receive the same listener reference within one pass.
    android.view.View.OnClickListener call = mCall;

    // Example: right after construction the mask is 0x2, and 0x2 & 0x3 = 0x2, so the listener
    // (null if setCall has not run) is applied; a later setCall gives 0x1 & 0x3 = 0x1 and applies
    // it again; with mask 0 nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      // clDrawer, slot 0, has its tag reset in the constructor but is not among these eighteen, so
      // it gets no listener from this binding.
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnNoviceTask, (android.view.View.OnClickListener) call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnPlotRole, (android.view.View.OnClickListener) call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnReceiveHourglass, (android.view.View.OnClickListener) call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnWeal, (android.view.View.OnClickListener) call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.clButtlerContainer, (android.view.View.OnClickListener) call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.clTodayHint, (android.view.View.OnClickListener) call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.containerDialog, (android.view.View.OnClickListener) call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.ivCloseTodayHint, (android.view.View.OnClickListener) call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.ivNpc, (android.view.View.OnClickListener) call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.ivReceiveLetter, (android.view.View.OnClickListener) call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.llLetterBox, (android.view.View.OnClickListener) call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.llSummonButler, (android.view.View.OnClickListener) call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvIdleNpc, (android.view.View.OnClickListener) call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvNoviceTask, (android.view.View.OnClickListener) call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvPlotRole, (android.view.View.OnClickListener) call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvWeal, (android.view.View.OnClickListener) call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.viewHourglassProgressBg, (android.view.View.OnClickListener) call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.viewRewardProgressBg, (android.view.View.OnClickListener) call);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): call
      flag 1 (0x2L): null
    flag mapping end*/
}
