/*
 * Declares the typed binding for view_habit_detail, exposing a RecyclerView and four TextViews
 * plus one bindable variable, a click listener named call. The concrete class stores the listener
 * through setCall and applies it on the next rebind. getCall just returns whatever was last
 * stored. The static inflate and bind overloads all pass the layout id to ViewDataBinding, which
 * builds the concrete instance.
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
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;

// Binding for view_habit_detail.
public abstract class ViewHabitDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvExperienceAmount;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSumCount;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Views arrive in parameter order, which the concrete class maps from its own slot numbers.
   */
  protected ViewHabitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvExperienceAmount, TextView tvSubTitle, TextView tvSumCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvExperienceAmount = tvExperienceAmount;
    this.tvSubTitle = tvSubTitle;
    this.tvSumCount = tvSumCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the listener in mCall and schedule a rebind; null is allowed.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    // Returns null until a listener has been set.
    return mCall;
  }

  @NonNull
  public static ViewHabitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHabitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root.
    return ViewDataBinding.<ViewHabitDetailBinding>inflateInternal(inflater, R.layout.view_habit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHabitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHabitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHabitDetailBinding>inflateInternal(inflater, R.layout.view_habit_detail, null, false, component);
  }

  public static ViewHabitDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHabitDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHabitDetailBinding) bind(component, view, R.layout.view_habit_detail);
  }
}
