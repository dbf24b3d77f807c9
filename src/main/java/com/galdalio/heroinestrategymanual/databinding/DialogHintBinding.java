/*
 * Declares typed handles to the views of the dialog_hint layout and one bindable click listener,
 * plus static factories that inflate or bind that layout through the data binding library. A
 * subclass fills the view fields in this constructor's order and implements setCall. The shorter
 * inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to the overloads that take
 * a component.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public abstract class DialogHintBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  /**
   * The one listener shared by this layout's click bindings. setCall stores it and getCall returns
   * it unchanged, so it is null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The subclass must pass the views in exactly this order, because it casts them by position from
   * its mapped view array. _localFieldCount goes straight to the base class.
   */
  protected DialogHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, TextView btnConfirm, ConstraintLayout container, TextView title,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.title = title;
    this.tvContent = tvContent;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_hint. With attachToRoot true, the new root is added to root.
   * Otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHintBinding>inflateInternal(inflater, R.layout.dialog_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachToRoot, so the returned root view is not attached
    // anywhere yet.
    return ViewDataBinding.<DialogHintBinding>inflateInternal(inflater, R.layout.dialog_hint, null, false, component);
  }

  public static DialogHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold the dialog_hint hierarchy, or the layout id will not match it.
    return (DialogHintBinding)bind(component, view, R.layout.dialog_hint);
  }
}
