/*
 * Typed handle on fragment_unlock_grow_target with two public views, a bindable click listener,
 * and static factories that pass R.layout.fragment_unlock_grow_target to ViewDataBinding so it
 * builds the matching subclass. getCall reads the listener, while storing it and pushing it onto
 * the clickable view is left to the subclass's setCall.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;
import com.galdalio.heroinestrategymanual.ui.home.widget.GrowTargetCardView;

// Binding for fragment_unlock_grow_target; the Impl fills the views.
public abstract class FragmentUnlockGrowTargetBinding extends ViewDataBinding {
  /**
   * The card and the hint are found by id and set once in the constructor.
   */
  @NonNull
  public final GrowTargetCardView growTargetCardView;

  @NonNull
  public final TextView tvHint;

  /**
   * Null until setCall stores a listener; the View passed to onClick tells the listener which view
   * was clicked.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The views come after the observable field count, card first and hint second, and the subclass
   * must pass them in that order.
   */
  protected FragmentUnlockGrowTargetBinding(Object _bindingComponent, View _root, int _localFieldCount, GrowTargetCardView growTargetCardView, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.growTargetCardView = growTargetCardView;
    this.tvHint = tvHint;
  }

  /**
   * The subclass stores the listener and schedules a rebind, so the view gets it on the next pass.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static FragmentUnlockGrowTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnlockGrowTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnlockGrowTargetBinding>inflateInternal(inflater, R.layout.fragment_unlock_grow_target, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnlockGrowTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and no attach, the caller adds the root, and its XML layout params are not
   * resolved against a container.
   */
  @NonNull
  @Deprecated
  public static FragmentUnlockGrowTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnlockGrowTargetBinding>inflateInternal(inflater, R.layout.fragment_unlock_grow_target, null, false, component);
  }

  public static FragmentUnlockGrowTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnlockGrowTargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUnlockGrowTargetBinding)bind(component, view, R.layout.fragment_unlock_grow_target);
  }
}
