/*
 * Gives typed access to the item_advance_set_time layout: a delete image view and a time text
 * view. Instances are made either by inflating the layout or by binding a view that already
 * exists. Overloads without a component supply DataBindingUtil's default component and delegate to
 * the deprecated overloads, which rely on ViewDataBinding for the inflate or bind. Both views
 * reach the class through its protected constructor.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for item_advance_set_time.
public abstract class ItemAdvanceSetTimeBinding extends ViewDataBinding {
  /**
   * Final, so the field cannot be pointed at another view once the constructor has run.
   */
  @NonNull
  public final ImageView ivDeleteTime;

  @NonNull
  public final TextView tvAdvanceTime;

  /**
   * Takes the delete image before the time text, an order a subclass must follow when passing its
   * views.
   */
  protected ItemAdvanceSetTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDeleteTime, TextView tvAdvanceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteTime = ivDeleteTime;
    this.tvAdvanceTime = tvAdvanceTime;
  }

  @NonNull
  public static ItemAdvanceSetTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters for the inflated view, and attachToRoot decides whether it
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvanceSetTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdvanceSetTimeBinding>inflateInternal(inflater, R.layout.item_advance_set_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvanceSetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvanceSetTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must attach the root view.
    return ViewDataBinding.<ItemAdvanceSetTimeBinding>inflateInternal(inflater, R.layout.item_advance_set_time, null, false, component);
  }

  public static ItemAdvanceSetTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvanceSetTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines the binding class, so the cast holds only for views from
    // item_advance_set_time.
    return (ItemAdvanceSetTimeBinding) bind(component, view, R.layout.item_advance_set_time);
  }
}
