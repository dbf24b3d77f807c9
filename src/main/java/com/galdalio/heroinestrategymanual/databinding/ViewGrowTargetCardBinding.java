/*
 * Declares the typed binding for view_grow_target_card and exposes its RecyclerView to callers.
 * Every static inflate and bind overload passes the layout id to ViewDataBinding, which builds the
 * concrete instance. The overloads without a component use DataBindingUtil's default component.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;

// Binding for view_grow_target_card.
public abstract class ViewGrowTargetCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerGrowTarget;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete class
   * passes 0.
   */
  protected ViewGrowTargetCardBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerGrowTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerGrowTarget = recyclerGrowTarget;
  }

  @NonNull
  public static ViewGrowTargetCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGrowTargetCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewGrowTargetCardBinding>inflateInternal(inflater, R.layout.view_grow_target_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGrowTargetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGrowTargetCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ViewGrowTargetCardBinding>inflateInternal(inflater, R.layout.view_grow_target_card, null, false, component);
  }

  public static ViewGrowTargetCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGrowTargetCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree against view_grow_target_card's layout id and casts the result
    // to this type.
    return (ViewGrowTargetCardBinding) bind(component, view, R.layout.view_grow_target_card);
  }
}
