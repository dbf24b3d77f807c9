/*
 * Exposes the two id-bearing text views of the activity_focus_company layout and the static
 * factories that produce a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, using DataBindingUtil's default component when the caller gives
 * none. bind builds a binding over an existing view tree and casts the result. The concrete
 * subclass maps the tree and passes the view references through the protected constructor.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for activity_focus_company; the Impl fills the views.
public abstract class ActivityFocusCompanyBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvEndAttention;

  /**
   * The subclass calls this after mapping the tree; _localFieldCount is the number of observed
   * fields, 0 for ActivityFocusCompanyBindingImpl.
   */
  protected ActivityFocusCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCountTime, TextView tvEndAttention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountTime = tvCountTime;
    this.tvEndAttention = tvEndAttention;
  }

  @NonNull
  public static ActivityFocusCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFocusCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityFocusCompanyBinding>inflateInternal(inflater, R.layout.activity_focus_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFocusCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFocusCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and has no parent layout params.
    return ViewDataBinding.<ActivityFocusCompanyBinding>inflateInternal(inflater, R.layout.activity_focus_company, null, false, component);
  }

  public static ActivityFocusCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFocusCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view tree must come from activity_focus_company for the cast to this type to hold.
    return (ActivityFocusCompanyBinding)bind(component, view, R.layout.activity_focus_company);
  }
}
