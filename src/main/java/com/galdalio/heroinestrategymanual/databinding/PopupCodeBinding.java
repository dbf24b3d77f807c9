/*
 * Abstract data binding for the code popup, which exposes a single RecyclerView. The inflate
 * overloads build R.layout.popup_code through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that has already been inflated. Both use the default component when none
 * is given. PopupCodeBindingImpl in this document fills the field from slot 1.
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

// Binding for popup_code.
public abstract class PopupCodeBinding extends ViewDataBinding {
  /**
   * Final and set once, so the same list view stays reachable for as long as the binding lives.
   */
  @NonNull
  public final RecyclerView rvCode;

  /**
   * The subclass passes the view it found in slot 1.
   */
  protected PopupCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCode = rvCode;
  }

  /**
   * Adds the view to root only when attachToRoot is true.
   */
  @NonNull
  public static PopupCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation of this layout passes through here with R.layout.popup_code.
   */
  @NonNull
  @Deprecated
  public static PopupCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCodeBinding>inflateInternal(inflater, R.layout.popup_code, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, through the overload below.
   */
  @NonNull
  public static PopupCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach.
   */
  @NonNull
  @Deprecated
  public static PopupCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupCodeBinding>inflateInternal(inflater, R.layout.popup_code, null, false, component);
  }

  /**
   * For a view already inflated from popup_code, using the default component.
   */
  public static PopupCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view has to come from this layout.
   */
  @Deprecated
  public static PopupCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCodeBinding) bind(component, view, R.layout.popup_code);
  }
}
