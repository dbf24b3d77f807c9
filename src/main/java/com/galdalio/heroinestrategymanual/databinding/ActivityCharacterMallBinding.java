/*
 * Declares the views of activity_character_mall that code reads by name: a TabLayout, a
 * ViewPager2, a toolbar container and two text views. It also holds one bindable click listener.
 * Instances come only from the static inflate and bind methods, which hand the layout id to
 * ViewDataBinding and cast the result. setCall is left to the subclass, which also applies the
 * listener to the views.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

// Binding for activity_character_mall; the Impl fills the views.
public abstract class ActivityCharacterMallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The views arrive already cast, in parameter order; _localFieldCount is passed straight on to
   * ViewDataBinding.
   */
  protected ActivityCharacterMallBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerToolbar, TabLayout tablayout, TextView tvMine, TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerToolbar = containerToolbar;
    this.tablayout = tablayout;
    this.tvMine = tvMine;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  /**
   * Returns null before setCall has been called, or after null was passed to it.
   */
  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; root may be null.
   */
  @NonNull
  public static ActivityCharacterMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharacterMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCharacterMallBinding>inflateInternal(inflater, R.layout.activity_character_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCharacterMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharacterMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view tree.
    return ViewDataBinding.<ActivityCharacterMallBinding>inflateInternal(inflater, R.layout.activity_character_mall, null, false, component);
  }

  /**
   * Expects a view inflated from activity_character_mall; the result is cast to this type.
   */
  public static ActivityCharacterMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCharacterMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCharacterMallBinding)bind(component, view, R.layout.activity_character_mall);
  }
}
