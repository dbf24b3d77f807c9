/*
 * Holds direct references to the views of the fragment_home layout plus one bindable click
 * listener, and offers static factories that create or attach those references. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_home, and each bind
 * overload ends in ViewDataBinding.bind with the same layout id. The view fields are final and
 * filled once by the constructor, so they stay fixed for the life of the binding. The listener in
 * mCall can be replaced at any time through the subclass's setCall and read back through getCall.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalio.heroinestrategymanual.R;
import com.galdalio.heroinestrategymanual.widget.UserCalendarView;
import com.galdalio.lib_framework.view.SlantedProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is protected and setCall is abstract, so usable instances come from inflate,
 * bind or a subclass.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnNoviceTask;

  @NonNull
  public final ImageButton btnPlotRole;

  @NonNull
  public final ImageButton btnReceiveHourglass;

  @NonNull
  public final ImageButton btnWeal;

  @NonNull
  public final ConstraintLayout clButtlerContainer;

  @NonNull
  public final ConstraintLayout clDrawer;

  @NonNull
  public final ConstraintLayout clTodayHint;

  @NonNull
  public final ConstraintLayout containerDialog;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivCloseTodayHint;

  @NonNull
  public final ImageView ivLetterBox;

  @NonNull
  public final ImageView ivNoviceTask;

  @NonNull
  public final ImageView ivNpc;

  @NonNull
  public final ImageView ivReceiveHourglass;

  @NonNull
  public final ImageView ivReceiveLetter;

  @NonNull
  public final ImageView ivSaveCourse;

  @NonNull
  public final ImageView ivWealStar;

  @NonNull
  public final LinearLayout llLetterBox;

  @NonNull
  public final LinearLayout llSummonButler;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlantedProgressBar rewardProgress;

  @NonNull
  public final TextView tvDialogAction;

  @NonNull
  public final TextView tvDialogLabel;

  @NonNull
  public final TextView tvHourglass;

  /**
   * Declared as ImageView despite its tv prefix, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView tvIdleNpc;

  @NonNull
  public final TextView tvNoviceTask;

  @NonNull
  public final TextView tvPlotRole;

  @NonNull
  public final TextView tvReceiveHourglass;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayHint;

  @NonNull
  public final TextView tvTodayHintClick;

  @NonNull
  public final TextView tvWeal;

  @NonNull
  public final UserCalendarView userCalendarView;

  @NonNull
  public final View viewButtlerBg;

  @NonNull
  public final View viewHourglassProgressBg;

  @NonNull
  public final View viewLetterRed;

  @NonNull
  public final View viewRewardProgressBg;

  @NonNull
  public final View viewWealRed;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Stores each view already located by the subclass in the field of the same name. There are
   * eleven ImageView parameters among many TextView ones, so a swapped argument still compiles but
   * binds the wrong view; the subclass must pass views in exactly this order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnNoviceTask, ImageButton btnPlotRole, ImageButton btnReceiveHourglass,
      ImageButton btnWeal, ConstraintLayout clButtlerContainer, ConstraintLayout clDrawer,
      ConstraintLayout clTodayHint, ConstraintLayout containerDialog,
      ConstraintLayout containerToolbar, FrameLayout framelayout, ImageView iv3, ImageView iv4,
      ImageView ivCloseTodayHint, ImageView ivLetterBox, ImageView ivNoviceTask, ImageView ivNpc,
      ImageView ivReceiveHourglass, ImageView ivReceiveLetter, ImageView ivSaveCourse,
      ImageView ivWealStar, LinearLayout llLetterBox, LinearLayout llSummonButler,
      NestedScrollView nestedScrollView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      SlantedProgressBar rewardProgress, TextView tvDialogAction, TextView tvDialogLabel,
      TextView tvHourglass, ImageView tvIdleNpc, TextView tvNoviceTask, TextView tvPlotRole,
      TextView tvReceiveHourglass, TextView tvTitle, TextView tvTodayHint,
      TextView tvTodayHintClick, TextView tvWeal, UserCalendarView userCalendarView,
      View viewButtlerBg, View viewHourglassProgressBg, View viewLetterRed,
      View viewRewardProgressBg, View viewWealRed) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoviceTask = btnNoviceTask;
    this.btnPlotRole = btnPlotRole;
    this.btnReceiveHourglass = btnReceiveHourglass;
    this.btnWeal = btnWeal;
    this.clButtlerContainer = clButtlerContainer;
    this.clDrawer = clDrawer;
    this.clTodayHint = clTodayHint;
    this.containerDialog = containerDialog;
    this.containerToolbar = containerToolbar;
    this.framelayout = framelayout;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivCloseTodayHint = ivCloseTodayHint;
    this.ivLetterBox = ivLetterBox;
    this.ivNoviceTask = ivNoviceTask;
    this.ivNpc = ivNpc;
    this.ivReceiveHourglass = ivReceiveHourglass;
    this.ivReceiveLetter = ivReceiveLetter;
    this.ivSaveCourse = ivSaveCourse;
    this.ivWealStar = ivWealStar;
    this.llLetterBox = llLetterBox;
    this.llSummonButler = llSummonButler;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rewardProgress = rewardProgress;
    this.tvDialogAction = tvDialogAction;
    this.tvDialogLabel = tvDialogLabel;
    this.tvHourglass = tvHourglass;
    this.tvIdleNpc = tvIdleNpc;
    this.tvNoviceTask = tvNoviceTask;
    this.tvPlotRole = tvPlotRole;
    this.tvReceiveHourglass = tvReceiveHourglass;
    this.tvTitle = tvTitle;
    this.tvTodayHint = tvTodayHint;
    this.tvTodayHintClick = tvTodayHintClick;
    this.tvWeal = tvWeal;
    this.userCalendarView = userCalendarView;
    this.viewButtlerBg = viewButtlerBg;
    this.viewHourglassProgressBg = viewHourglassProgressBg;
    this.viewLetterRed = viewLetterRed;
    this.viewRewardProgressBg = viewRewardProgressBg;
    this.viewWealRed = viewWealRed;
  }

  /**
   * Implementations store the listener and request a rebind that hands it to the clickable views;
   * null is permitted by the annotation.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  /**
   * Returns whatever setCall last stored, or null if it never ran.
   */
  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, otherwise root at most supplies layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here and in the detached overload below is what ties this class to
    // fragment_home; the other inflate overloads funnel into these two.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached from any container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what makes the overload above return a detached view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Attaches to views that already exist instead of inflating, using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_home hierarchy.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
