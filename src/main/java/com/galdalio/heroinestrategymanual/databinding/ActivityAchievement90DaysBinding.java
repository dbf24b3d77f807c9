/*
 * Holds typed references to the views of the activity_achievement_90_days layout, plus one
 * bindable click listener, and offers static inflate and bind factories. Each factory resolves the
 * layout through ViewDataBinding, which returns the concrete subclass that fills these fields and
 * implements setCall. The overloads without a component argument supply DataBindingUtil's default
 * component and then take the same path.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public abstract class ActivityAchievement90DaysBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final ImageView ivLazer;

  @NonNull
  public final ImageView ivRoleImg;

  @NonNull
  public final ImageView ivTitle;

  /**
   * This is the binding object of an included layout rather than a plain view, so the included
   * layout's own views are reached through it.
   */
  @NonNull
  public final LayoutAbilityListBinding layoutAbilityList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUserName;

  /**
   * Written only by the subclass's setCall; getCall returns null until a listener has been set.
   */
  @Bindable
  protected View.OnClickListener mCall;

  protected ActivityAchievement90DaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ConstraintLayout containerToolbar, ImageView ivLazer,
      ImageView ivRoleImg, ImageView ivTitle, LayoutAbilityListBinding layoutAbilityList,
      TextView tvConfirm, TextView tvUserName) {
    // The count passed up is the number of observable fields the subclass watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.containerToolbar = containerToolbar;
    this.ivLazer = ivLazer;
    this.ivRoleImg = ivRoleImg;
    this.ivTitle = ivTitle;
    this.layoutAbilityList = layoutAbilityList;
    this.tvConfirm = tvConfirm;
    this.tvUserName = tvUserName;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static ActivityAchievement90DaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate overload ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAchievement90DaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the returned root
    // stays detached.
    return ViewDataBinding.<ActivityAchievement90DaysBinding>inflateInternal(inflater, R.layout.activity_achievement_90_days, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAchievement90DaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAchievement90DaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without a container's layout parameters and is
    // never attached.
    return ViewDataBinding.<ActivityAchievement90DaysBinding>inflateInternal(inflater, R.layout.activity_achievement_90_days, null, false, component);
  }

  public static ActivityAchievement90DaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAchievement90DaysBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated instead of creating a new one; the cast assumes the
    // view came from activity_achievement_90_days.
    return (ActivityAchievement90DaysBinding)bind(component, view, R.layout.activity_achievement_90_days);
  }
}
