/*
 * Declares the typed binding for view_prop, exposing an ImageView and two TextViews, with no
 * bindable variables. The static inflate and bind overloads pass R.layout.view_prop to
 * ViewDataBinding, which creates the concrete instance. The overloads without a component use
 * DataBindingUtil's default one.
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

// Binding for view_prop.
public abstract class ViewPropBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvScore;

  /**
   * The three views are stored once, in the order the concrete class passes them.
   */
  protected ViewPropBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView tv, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ViewPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false it is left detached,
    // and root is used only for layout parameters.
    return ViewDataBinding.<ViewPropBinding>inflateInternal(inflater, R.layout.view_prop, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and returns a detached view.
    return ViewDataBinding.<ViewPropBinding>inflateInternal(inflater, R.layout.view_prop, null, false, component);
  }

  public static ViewPropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPropBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view_prop tree and casts the result to this type.
    return (ViewPropBinding) bind(component, view, R.layout.view_prop);
  }
}
