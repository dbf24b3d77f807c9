/*
 * Declares the typed handle on the fragment_long_term_task layout. It holds eighteen public view
 * fields, a bindable click listener, and static factories that either inflate the layout or attach
 * to a root that is already inflated. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_long_term_task, so the library can pick the matching subclass and pass its
 * views to the protected constructor. The listener is read here through getCall. Storing it and
 * pushing it onto the clickable views is left to the abstract setCall.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.kizitonwose.calendar.view.CalendarView;

// Binding for fragment_long_term_task; the Impl fills the views.
public abstract class FragmentLongTermTaskBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clPlusContainer;

  @NonNull
  public final LinearLayout fixedHeader;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivPlusSign;

  @NonNull
  public final LinearLayout llAskAi;

  @NonNull
  public final LinearLayout llCreateTask;

  @NonNull
  public final LinearLayout llReceiveTask;

  @NonNull
  public final LinearLayout llUnlockVip;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout stickyWeekContainer;

  @NonNull
  public final TextView tvDataEmpty;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPrice;

  /**
   * Declared between tvPrice and tvYear but taken as the last constructor argument, so the
   * subclass must pass it after viewPlusBg; parameters match by position, not by field order.
   */
  @NonNull
  public final ConstraintLayout clReceivePrice;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View viewPlusBg;

  /**
   * One listener is shared by every clickable view in the layout, so it must tell them apart by
   * the View it receives in onClick; it stays null until assigned.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the views arrive in the
   * order listed here and must be passed positionally to the right parameter.
   */
  protected FragmentLongTermTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView, ConstraintLayout clPlusContainer, LinearLayout fixedHeader, FrameLayout flContainer, ImageView ivPlusSign, LinearLayout llAskAi, LinearLayout llCreateTask, LinearLayout llReceiveTask, LinearLayout llUnlockVip, NestedScrollView nestedScrollView, RecyclerView recyclerView, LinearLayout stickyWeekContainer, TextView tvDataEmpty, TextView tvMonth, TextView tvPrice, TextView tvYear, View viewPlusBg, ConstraintLayout clReceivePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.clPlusContainer = clPlusContainer;
    this.fixedHeader = fixedHeader;
    this.flContainer = flContainer;
    this.ivPlusSign = ivPlusSign;
    this.llAskAi = llAskAi;
    this.llCreateTask = llCreateTask;
    this.llReceiveTask = llReceiveTask;
    this.llUnlockVip = llUnlockVip;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.stickyWeekContainer = stickyWeekContainer;
    this.tvDataEmpty = tvDataEmpty;
    this.tvMonth = tvMonth;
    this.tvPrice = tvPrice;
    this.clReceivePrice = clReceivePrice;
    this.tvYear = tvYear;
    this.viewPlusBg = viewPlusBg;
  }

  /**
   * The subclass stores the listener in mCall and schedules a rebind, so the views pick it up on
   * the next binding pass, not during this call.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  /**
   * Returns the stored listener as is, which is null before setCall.
   */
  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * params and the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentLongTermTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument overload below; the layout id is what lets
   * the library select this layout's subclass.
   */
  @NonNull
  @Deprecated
  public static FragmentLongTermTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLongTermTaskBinding>inflateInternal(inflater, R.layout.fragment_long_term_task, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentLongTermTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLongTermTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLongTermTaskBinding>inflateInternal(inflater, R.layout.fragment_long_term_task, null, false, component);
  }

  public static FragmentLongTermTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLongTermTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLongTermTaskBinding)bind(component, view, R.layout.fragment_long_term_task);
  }
}
