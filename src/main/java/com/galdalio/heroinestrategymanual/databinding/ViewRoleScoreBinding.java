/*
 * Gives callers a typed handle on the view_role_score layout, which holds tab buttons, coin and
 * reward sections, progress bars, a list and a nested achievement binding. The static inflate and
 * bind methods get an instance through ViewDataBinding. The constructor stores every located view
 * and the nested binding in final fields. The click listener is the only variable: it is read here
 * and set and applied by a subclass. Inflate or bind first, then call setCall; the fields stay
 * fixed for the life of the binding.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalio.heroinestrategymanual.R;
import com.galdalio.heroinestrategymanual.widget.LrpProgressBar;

/**
 * Abstract, so the instances returned by the factories are subclasses that implement setCall and
 * the binding logic.
 */
public abstract class ViewRoleScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnLeftTab;

  @NonNull
  public final ImageButton btnRightTab;

  /**
   * Holds the binding of the included view_role_achievement layout, not a View. Its root view is
   * reached through getRoot(), and its own bindings are run by the subclass.
   */
  @NonNull
  public final ViewRoleAchievementBinding containerAchievement;

  @NonNull
  public final LinearLayoutCompat containerCoin;

  @NonNull
  public final ConstraintLayout containerDay;

  @NonNull
  public final FrameLayout containerExchange;

  @NonNull
  public final LinearLayoutCompat containerLabel;

  @NonNull
  public final ConstraintLayout containerProgress;

  @NonNull
  public final ConstraintLayout containerProgressBig;

  @NonNull
  public final ConstraintLayout containerReward;

  @NonNull
  public final FrameLayout containerReward1;

  @NonNull
  public final ConstraintLayout containerSection;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageButton ivBuySandClock;

  @NonNull
  public final ImageView ivProfileHint;

  @NonNull
  public final ImageView ivProgressTitle1;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivReward1;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivUserBadge;

  /**
   * progressBar and progressBar1 share the LrpProgressBar type but are separate views filled from
   * different slots.
   */
  @NonNull
  public final LrpProgressBar progressBar;

  @NonNull
  public final LrpProgressBar progressBar1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCoinScore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate3;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvSandClockScore;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Typed as a plain View, so callers that need a more specific class must cast it themselves.
   */
  @NonNull
  public final View viewAvatar;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Receives views and the nested binding already found and cast by the subclass, in the same
   * order as the fields. Passing an argument in the wrong position would store a view under the
   * wrong name, with no check here.
   */
  protected ViewRoleScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnLeftTab, ImageButton btnRightTab, ViewRoleAchievementBinding containerAchievement,
      LinearLayoutCompat containerCoin, ConstraintLayout containerDay, FrameLayout containerExchange,
      LinearLayoutCompat containerLabel, ConstraintLayout containerProgress,
      ConstraintLayout containerProgressBig, ConstraintLayout containerReward,
      FrameLayout containerReward1, ConstraintLayout containerSection, ImageView iv,
      ImageView ivAvatar, ImageButton ivBuySandClock, ImageView ivProfileHint,
      ImageView ivProgressTitle1, ImageView ivReward, ImageView ivReward1, ImageView ivTag,
      ImageView ivUserBadge, LrpProgressBar progressBar, LrpProgressBar progressBar1,
      RecyclerView recyclerView, TextView tv, TextView tv1, TextView tv2, TextView tv3,
      TextView tvCoinScore, TextView tvDate, TextView tvDate3, TextView tvDay, TextView tvDay3,
      TextView tvProgress, TextView tvProgress1, TextView tvRewardTitle, TextView tvSandClockScore,
      TextView tvSectionTitle, View viewAvatar) {
    // _localFieldCount tells the base class how many observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeftTab = btnLeftTab;
    this.btnRightTab = btnRightTab;
    this.containerAchievement = containerAchievement;
    this.containerCoin = containerCoin;
    this.containerDay = containerDay;
    this.containerExchange = containerExchange;
    this.containerLabel = containerLabel;
    this.containerProgress = containerProgress;
    this.containerProgressBig = containerProgressBig;
    this.containerReward = containerReward;
    this.containerReward1 = containerReward1;
    this.containerSection = containerSection;
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.ivBuySandClock = ivBuySandClock;
    this.ivProfileHint = ivProfileHint;
    this.ivProgressTitle1 = ivProgressTitle1;
    this.ivReward = ivReward;
    this.ivReward1 = ivReward1;
    this.ivTag = ivTag;
    this.ivUserBadge = ivUserBadge;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.recyclerView = recyclerView;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCoinScore = tvCoinScore;
    this.tvDate = tvDate;
    this.tvDate3 = tvDate3;
    this.tvDay = tvDay;
    this.tvDay3 = tvDay3;
    this.tvProgress = tvProgress;
    this.tvProgress1 = tvProgress1;
    this.tvRewardTitle = tvRewardTitle;
    this.tvSandClockScore = tvSandClockScore;
    this.tvSectionTitle = tvSectionTitle;
    this.viewAvatar = viewAvatar;
  }

  /**
   * An implementation stores the listener and schedules a rebind. The views receive it only when
   * bindings execute.
   */
  public abstract void setCall(@Nullable View.OnClickListener Call);

  /**
   * Returns whatever setCall last stored, possibly null, even if bindings have not executed yet.
   */
  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ViewRoleScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant below, and both inflate the
   * view_role_score layout.
   */
  @NonNull
  @Deprecated
  public static ViewRoleScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewRoleScoreBinding>inflateInternal(inflater, R.layout.view_role_score, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the view has no container layout
   * parameters until it is added to a parent.
   */
  @NonNull
  public static ViewRoleScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false explicitly, so the result is never attached anywhere by this call.
   */
  @NonNull
  @Deprecated
  public static ViewRoleScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRoleScoreBinding>inflateInternal(inflater, R.layout.view_role_score, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_role_score instead of inflating a new one.
   */
  @NonNull
  public static ViewRoleScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view against this layout id and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static ViewRoleScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRoleScoreBinding)bind(component, view, R.layout.view_role_score);
  }
}
