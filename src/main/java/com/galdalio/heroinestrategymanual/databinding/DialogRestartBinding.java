/*
 * Declares the public view fields and the bindable click listener for the dialog_restart layout,
 * plus static factories that inflate or bind it. Inflate and bind calls without a component fall
 * through to the deprecated overloads with DataBindingUtil's default component, and those call the
 * base class with R.layout.dialog_restart. setCall is left abstract, so how mCall reaches the
 * views is up to the subclass.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public abstract class DialogRestartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView title;

  /**
   * Holds the listener most recently given to the subclass's setCall; getCall returns it as is,
   * possibly null.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Each view argument is stored in a final field, so the references never change after
   * construction.
   */
  protected DialogRestartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnCancel, FrameLayout btnDelete, ConstraintLayout container, TextView content,
      ImageView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.container = container;
    this.content = content;
    this.title = title;
  }

  public abstract void setCall(@Nullable View.OnClickListener Call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static DialogRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRestartBinding>inflateInternal(inflater, R.layout.dialog_restart, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRestartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns the root detached.
    return ViewDataBinding.<DialogRestartBinding>inflateInternal(inflater, R.layout.dialog_restart, null, false, component);
  }

  public static DialogRestartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRestartBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRestartBinding)bind(component, view, R.layout.dialog_restart);
  }
}
