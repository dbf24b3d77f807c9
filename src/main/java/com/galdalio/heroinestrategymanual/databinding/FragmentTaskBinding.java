/*
 * Exposes the fragment_task layout's views as typed final fields, with one bindable click
 * listener, "call": two image buttons, a toolbar container, a tab strip and a ViewPager2. Every
 * inflate and bind factory resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_task. The overloads without a component pass DataBindingUtil's default
 * component. Callers obtain a binding and hand it a listener through setCall, and the subclass
 * applies that listener to the views on the next rebind.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galdalio.heroinestrategymanual.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFavorite;

  @NonNull
  public final ImageButton btnGenerate;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the listener last passed to setCall. getCall returns it as stored, and it stays null
   * until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mCall;

  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnFavorite, ImageButton btnGenerate, ConstraintLayout containerToolbar,
      TabLayout tablayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.btnGenerate = btnGenerate;
    this.containerToolbar = containerToolbar;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  /**
   * FragmentTaskBindingImpl stores the listener, marks it dirty and schedules a rebind that
   * attaches it to both buttons.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged; with false, root only supplies layout parameters
    // and the inflated tree is not added to it.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree already inflated from fragment_task instead of inflating a new one; the
    // component is passed on unchanged.
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}
