/*
 * Exposes the grow-target screen's back button, toolbar, confirm group, card view and an included
 * ability-list binding. It also holds a bindable click listener and the factory methods. The
 * inflate overloads all end in inflateInternal with R.layout.fragment_grow_target, and bind wraps
 * an inflated view. The listener is written through setCall, which a subclass implements, and read
 * with getCall.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;
import com.galdalio.heroinestrategymanual.ui.home.widget.GrowTargetCardView;

// Binding for fragment_grow_target; the Impl fills the views.
public abstract class FragmentGrowTargetBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final Group groupConfirm;

  @NonNull
  public final GrowTargetCardView growTargetCardView;

  /**
   * A nested binding rather than a view: the subclass builds it from the included layout's root,
   * and the included views are reached through it.
   */
  @NonNull
  public final LayoutAbilityListBinding layoutAbilityList;

  /**
   * Null until setCall runs. It is read only during rebinds, so a direct write changes nothing on
   * screen until something marks the binding dirty.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Stores what the subclass found; the parameter order must match the order in which the subclass
   * passes its cast slots.
   */
  protected FragmentGrowTargetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBack, ConstraintLayout containerToolbar, Group groupConfirm, GrowTargetCardView growTargetCardView, LayoutAbilityListBinding layoutAbilityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.containerToolbar = containerToolbar;
    this.groupConfirm = groupConfirm;
    this.growTargetCardView = growTargetCardView;
    this.layoutAbilityList = layoutAbilityList;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static FragmentGrowTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrowTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGrowTargetBinding>inflateInternal(inflater, R.layout.fragment_grow_target, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGrowTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrowTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentGrowTargetBinding>inflateInternal(inflater, R.layout.fragment_grow_target, null, false, component);
  }

  public static FragmentGrowTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGrowTargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGrowTargetBinding)bind(component, view, R.layout.fragment_grow_target);
  }
}
