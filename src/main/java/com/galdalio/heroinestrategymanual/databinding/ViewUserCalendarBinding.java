/*
 * Exposes the view_user_calendar layout's fourteen views as typed final fields, plus one bindable
 * variable, the click listener call. The concrete subclass passes the views in through the
 * protected constructor. setCall is left abstract so the subclass can store the listener and also
 * schedule the rebind that attaches it to the clickable views. getCall only reads back the stored
 * value. Every inflate overload ends in inflateInternal with R.layout.view_user_calendar, and
 * every bind overload casts the base bind result for that layout.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;
import com.galdalio.heroinestrategymanual.widget.LrpProgressBar2;

// Binding for view_user_calendar.
public abstract class ViewUserCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRandomInspiration;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCloseRandomInspiration;

  @NonNull
  public final ImageView ivProfileHint;

  @NonNull
  public final ImageView ivUserBadge;

  @NonNull
  public final LrpProgressBar2 levelProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAmountDaysScore;

  @NonNull
  public final TextView tvAmountKnowledgeScore;

  @NonNull
  public final TextView tvAmountTasksScore;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRandomInspiration;

  @NonNull
  public final TextView tvTaskCount;

  /**
   * Written only by the subclass's setCall, which also marks the binding dirty; until setCall runs
   * it stays null and getCall returns null.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Subclasses must pass the fourteen views in exactly this order. Several neighbours share a
   * type, such as the three score TextViews and the four ImageViews after iv1, so a swap would
   * compile and silently point fields at the wrong views.
   */
  protected ViewUserCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRandomInspiration, ImageView iv1, ImageView ivAvatar, ImageView ivCloseRandomInspiration, ImageView ivProfileHint, ImageView ivUserBadge, LrpProgressBar2 levelProgressBar, RecyclerView recyclerView, TextView tvAmountDaysScore, TextView tvAmountKnowledgeScore, TextView tvAmountTasksScore, TextView tvLevel, TextView tvRandomInspiration, TextView tvTaskCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRandomInspiration = clRandomInspiration;
    this.iv1 = iv1;
    this.ivAvatar = ivAvatar;
    this.ivCloseRandomInspiration = ivCloseRandomInspiration;
    this.ivProfileHint = ivProfileHint;
    this.ivUserBadge = ivUserBadge;
    this.levelProgressBar = levelProgressBar;
    this.recyclerView = recyclerView;
    this.tvAmountDaysScore = tvAmountDaysScore;
    this.tvAmountKnowledgeScore = tvAmountKnowledgeScore;
    this.tvAmountTasksScore = tvAmountTasksScore;
    this.tvLevel = tvLevel;
    this.tvRandomInspiration = tvRandomInspiration;
    this.tvTaskCount = tvTaskCount;
  }

  /**
   * Implementations must store call in mCall and trigger a rebind; assigning mCall directly would
   * change getCall's result but not the views' click handling.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static ViewUserCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserCalendarBinding>inflateInternal(inflater, R.layout.view_user_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached from any view group.
    return ViewDataBinding.<ViewUserCalendarBinding>inflateInternal(inflater, R.layout.view_user_calendar, null, false, component);
  }

  public static ViewUserCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_user_calendar; the cast relies on the base
    // bind returning a binding for that layout.
    return (ViewUserCalendarBinding) bind(component, view, R.layout.view_user_calendar);
  }
}
