/*
 * Gives typed access to the views of the activity_my_achievement layout, including a tab bar, a
 * ViewPager2 and a DanmakuView, plus one click-listener variable. The static inflate and bind
 * methods all route into ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_my_achievement, so the concrete subclass for that layout creates the instance;
 * the overloads without a component pass DataBindingUtil.getDefaultComponent(). View references
 * are fixed at construction, while the listener mCall is set through the abstract setCall and
 * exposed by getCall.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galdalio.heroinestrategymanual.R;
import com.google.android.material.tabs.TabLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

public abstract class ActivityMyAchievementBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvAchievementCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPlaza;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass binds this to btnBack and tvPlaza on each rebind where the listener or everything
   * is marked dirty.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Views arrive already resolved from the subclass's bindings array; this parameter order and the
   * slot indices passed there must stay in step.
   */
  protected ActivityMyAchievementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ConstraintLayout containerToolbar,
      DanmakuView danmakuView, TabLayout tablayout, TextView tvAchievementCount, TextView tvCount,
      TextView tvPlaza, TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.containerToolbar = containerToolbar;
    this.danmakuView = danmakuView;
    this.tablayout = tablayout;
    this.tvAchievementCount = tvAchievementCount;
    this.tvCount = tvCount;
    this.tvPlaza = tvPlaza;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setCall(@Nullable View.OnClickListener Call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static ActivityMyAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; when false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAchievementBinding>inflateInternal(inflater, R.layout.activity_my_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is returned detached with no parent-derived layout
    // params.
    return ViewDataBinding.<ActivityMyAchievementBinding>inflateInternal(inflater, R.layout.activity_my_achievement, null, false, component);
  }

  public static ActivityMyAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding to this type, which only succeeds for a view inflated from
    // activity_my_achievement.
    return (ActivityMyAchievementBinding)bind(component, view, R.layout.activity_my_achievement);
  }
}
