/*
 * Holds typed references to the views of the dialog_finish_plan layout plus one click-listener
 * variable. Callers obtain it through the static inflate or bind methods, which resolve the layout
 * resource and return the concrete subclass. That subclass implements setCall and applies the
 * listener on rebind. Only mCall changes after construction, and getCall exposes it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFinishPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLazer;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final TextView title;

  /**
   * Listener for this layout's clickable view. It starts as null, and getCall returns the most
   * recently set value.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Stores each passed view in the same-named field, so the subclass must supply views in this
   * exact order.
   */
  protected DialogFinishPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, ConstraintLayout container, TextView content, ImageView iv,
      ImageView ivLazer, ImageView shadow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.container = container;
    this.content = content;
    this.iv = iv;
    this.ivLazer = ivLazer;
    this.shadow = shadow;
    this.title = title;
  }

  /**
   * Implemented by the subclass: it records the listener, flags it dirty and schedules a rebind.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogFinishPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot false, the parent only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFinishPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_finish_plan through the runtime, which builds the binding registered for
    // that resource ID.
    return ViewDataBinding.<DialogFinishPlanBinding>inflateInternal(inflater, com.galdalio.heroinestrategymanual.R.layout.dialog_finish_plan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFinishPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFinishPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFinishPlanBinding>inflateInternal(inflater, com.galdalio.heroinestrategymanual.R.layout.dialog_finish_plan, null, false, component);
  }

  public static DialogFinishPlanBinding bind(@NonNull View view) {
    // Wraps an already inflated dialog_finish_plan root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFinishPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout ID and casts it to this type.
    return (DialogFinishPlanBinding)bind(component, view, com.galdalio.heroinestrategymanual.R.layout.dialog_finish_plan);
  }
}
