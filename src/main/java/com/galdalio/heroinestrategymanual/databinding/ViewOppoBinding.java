/*
 * Declares the typed binding for view_oppo, exposing a LinearLayout reward container and two
 * TextViews, with no bindable variables. The static inflate and bind overloads all hand
 * R.layout.view_oppo to ViewDataBinding, which builds the concrete instance. The overloads that
 * take no component use DataBindingUtil's default one.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for view_oppo.
public abstract class ViewOppoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerReward;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * The fields are final and set only here, from views the concrete class has already cast.
   */
  protected ViewOppoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerReward, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerReward = containerReward;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewOppoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOppoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<ViewOppoBinding>inflateInternal(inflater, R.layout.view_oppo, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOppoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOppoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all.
    return ViewDataBinding.<ViewOppoBinding>inflateInternal(inflater, R.layout.view_oppo, null, false, component);
  }

  public static ViewOppoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOppoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from view_oppo and casts the result to this type.
    return (ViewOppoBinding) bind(component, view, R.layout.view_oppo);
  }
}
