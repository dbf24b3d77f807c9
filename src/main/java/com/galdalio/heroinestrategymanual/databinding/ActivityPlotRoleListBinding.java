/*
 * Holds typed references to the views of the activity_plot_role_list layout and one bindable click
 * listener, and offers factories that inflate that layout or wrap a view already inflated from it.
 * Every factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_plot_role_list. The listener is stored in mCall; a subclass's setCall changes
 * it and queues the rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galdalio.heroinestrategymanual.R;

public abstract class ActivityPlotRoleListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Shared click listener; null until setCall runs.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Views are passed in by the subclass already cast and in this order; the root view is not among
   * them.
   */
  protected ActivityPlotRoleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ConstraintLayout containerToolbar, RecyclerView recyclerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.containerToolbar = containerToolbar;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations set mCall and mark it dirty so it reaches the views on the next pass.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static ActivityPlotRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlotRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlotRoleListBinding>inflateInternal(inflater, R.layout.activity_plot_role_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlotRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlotRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root.
    return ViewDataBinding.<ActivityPlotRoleListBinding>inflateInternal(inflater, R.layout.activity_plot_role_list, null, false, component);
  }

  @NonNull
  public static ActivityPlotRoleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlotRoleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_plot_role_list.
    return (ActivityPlotRoleListBinding)bind(component, view, R.layout.activity_plot_role_list);
  }
}
