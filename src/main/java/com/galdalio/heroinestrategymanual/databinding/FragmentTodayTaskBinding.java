/*
 * Exposes the fragment_today_task layout's views as typed final fields, with a single bindable
 * click listener, "call". The fields are containers, image views, linear layouts, a RecyclerView,
 * text views and one plain View. Every inflate and bind factory resolves to ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_today_task. The overloads without a component
 * supply DataBindingUtil's default component. The constructor only stores the references handed to
 * it, so which view lands in which field depends on the order in which the subclass passes its
 * arguments.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalio.heroinestrategymanual.R;

public abstract class FragmentTodayTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNotFinishTask;

  @NonNull
  public final ConstraintLayout clPlusContainer;

  @NonNull
  public final ConstraintLayout clReceivePrice;

  @NonNull
  public final ConstraintLayout containerCard;

  @NonNull
  public final ImageView ivAchievementChallenge;

  @NonNull
  public final ImageView ivLookTarget;

  @NonNull
  public final ImageView ivMenstrual;

  @NonNull
  public final ImageView ivPlusSign;

  @NonNull
  public final LinearLayout llAskAi;

  @NonNull
  public final LinearLayout llCreateTask;

  @NonNull
  public final LinearLayout llReceiveTask;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCloseFinishTask;

  @NonNull
  public final TextView tvConfirmFinishTask;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewPlusBg;

  /**
   * One listener shared by every clickable view of the layout; since View.OnClickListener.onClick
   * receives the clicked view, a single handler can branch on that view's id.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentTodayTaskBindingImpl passes zero.
   */
  protected FragmentTodayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNotFinishTask, ConstraintLayout clPlusContainer,
      ConstraintLayout clReceivePrice, ConstraintLayout containerCard,
      ImageView ivAchievementChallenge, ImageView ivLookTarget, ImageView ivMenstrual,
      ImageView ivPlusSign, LinearLayout llAskAi, LinearLayout llCreateTask,
      LinearLayout llReceiveTask, RecyclerView recyclerView, TextView tv1, TextView tv2,
      TextView tvCloseFinishTask, TextView tvConfirmFinishTask, TextView tvDate, TextView tvDay,
      TextView tvPrice, View viewPlusBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotFinishTask = clNotFinishTask;
    this.clPlusContainer = clPlusContainer;
    this.clReceivePrice = clReceivePrice;
    this.containerCard = containerCard;
    this.ivAchievementChallenge = ivAchievementChallenge;
    this.ivLookTarget = ivLookTarget;
    this.ivMenstrual = ivMenstrual;
    this.ivPlusSign = ivPlusSign;
    this.llAskAi = llAskAi;
    this.llCreateTask = llCreateTask;
    this.llReceiveTask = llReceiveTask;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCloseFinishTask = tvCloseFinishTask;
    this.tvConfirmFinishTask = tvConfirmFinishTask;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvPrice = tvPrice;
    this.viewPlusBg = viewPlusBg;
  }

  /**
   * FragmentTodayTaskBindingImpl stores the listener, sets its dirty bit and requests a rebind
   * that attaches it to nine views.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    // Returns the stored reference as is; it is null until setCall runs with a non-null listener.
    return mCall;
  }

  @NonNull
  public static FragmentTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged; with false, root only supplies layout parameters
    // for the inflated layout.
    return ViewDataBinding.<FragmentTodayTaskBinding>inflateInternal(inflater, R.layout.fragment_today_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, nothing supplies layout parameters and the result stays
    // detached.
    return ViewDataBinding.<FragmentTodayTaskBinding>inflateInternal(inflater, R.layout.fragment_today_task, null, false, component);
  }

  public static FragmentTodayTaskBinding bind(@NonNull View view) {
    // Wraps an existing view tree from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument is passed on unchanged; the cast narrows the general ViewDataBinding
    // result to this type.
    return (FragmentTodayTaskBinding)bind(component, view, R.layout.fragment_today_task);
  }
}
