/*
 * Declares the two views of the dialog_pre_cancel layout, btnCancel and the container, and the
 * bindable click listener mCall. The inflate overloads inflate R.layout.dialog_pre_cancel through
 * ViewDataBinding.inflateInternal, and bind attaches to an existing view; overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). setCall is left to the subclass, which
 * flags the listener and applies it during the next binding pass.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public abstract class DialogPreCancelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final ConstraintLayout container;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Stores both views in their final fields after the superclass records the component, the root
   * and the count of observed fields.
   */
  protected DialogPreCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnCancel, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.container = container;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setCall(@Nullable View.OnClickListener Call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogPreCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so the view joins root only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPreCancelBinding>inflateInternal(inflater, R.layout.dialog_pre_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPreCancelBinding>inflateInternal(inflater, R.layout.dialog_pre_cancel, null, false, component);
  }

  public static DialogPreCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated dialog_pre_cancel layout.
    return (DialogPreCancelBinding)bind(component, view, R.layout.dialog_pre_cancel);
  }
}
