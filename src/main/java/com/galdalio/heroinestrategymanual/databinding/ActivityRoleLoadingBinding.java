/*
 * Holds typed references to the five views of the activity_role_loading layout and supplies static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() on to its
 * counterpart. The inflate counterparts hand the layout id to ViewDataBinding.inflateInternal, and
 * the bind counterpart hands it to ViewDataBinding.bind. ActivityRoleLoadingBindingImpl finds the
 * views and feeds them into the protected constructor.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;
import com.galdalio.heroinestrategymanual.widget.LrpProgressView;

public abstract class ActivityRoleLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerTxt;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LrpProgressView progress;

  @NonNull
  public final TextView tv1;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are kept as final public fields so callers can reach each view without a lookup.
   */
  protected ActivityRoleLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerTxt, ImageView iv1, ImageView ivLoading, LrpProgressView progress,
      TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTxt = containerTxt;
    this.iv1 = iv1;
    this.ivLoading = ivLoading;
    this.progress = progress;
    this.tv1 = tv1;
  }

  @NonNull
  public static ActivityRoleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Binds through the default component, so callers don't need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityRoleLoadingBinding>inflateInternal(inflater, R.layout.activity_role_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<ActivityRoleLoadingBinding>inflateInternal(inflater, R.layout.activity_role_loading, null, false, component);
  }

  public static ActivityRoleLoadingBinding bind(@NonNull View view) {
    // The view must be the root of an activity_role_loading layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoleLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for the activity_role_loading layout id being of this
    // type.
    return (ActivityRoleLoadingBinding)bind(component, view, R.layout.activity_role_loading);
  }
}
