/*
 * Exposes a single PropView from the item_props layout as a final field. Static factories either
 * inflate R.layout.item_props or wrap a view already inflated from it. Each factory returns the
 * binding from a ViewDataBinding helper, cast to this type, with the view set once in the
 * protected constructor.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;
import com.galdalio.heroinestrategymanual.widget.PropView;

// Binding for item_props.
public abstract class ItemPropsBinding extends ViewDataBinding {
  @NonNull
  public final PropView propView;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its observable
   * tracking from it.
   */
  protected ItemPropsBinding(Object _bindingComponent, View _root, int _localFieldCount, PropView propView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.propView = propView;
  }

  @NonNull
  public static ItemPropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPropsBinding>inflateInternal(inflater, R.layout.item_props, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPropsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params stay unresolved until the caller adds the view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPropsBinding>inflateInternal(inflater, R.layout.item_props, null, false, component);
  }

  public static ItemPropsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPropsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_props inflation for the cast to hold.
    return (ItemPropsBinding) bind(component, view, R.layout.item_props);
  }
}
