/*
 * Binds the item_day_weal layout, which exposes no views as fields, so the protected constructor
 * only forwards to ViewDataBinding. The static inflate and bind methods all reach a library call
 * with R.layout.item_day_weal. The plain overloads supply DataBindingUtil.getDefaultComponent() as
 * the component.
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

// Binding for item_day_weal.
public abstract class ItemDayWealBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so subclasses pass only the component, the root and the local field
   * count.
   */
  protected ItemDayWealBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDayWealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayWealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDayWealBinding>inflateInternal(inflater, R.layout.item_day_weal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayWealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayWealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemDayWealBinding>inflateInternal(inflater, R.layout.item_day_weal, null, false, component);
  }

  public static ItemDayWealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayWealBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout, and the cast returns the
    // result as this type.
    return (ItemDayWealBinding) bind(component, view, R.layout.item_day_weal);
  }
}
