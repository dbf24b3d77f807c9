/*
 * Declares the typed view fields and click-listener variable of the version update dialog layout,
 * with static factories that inflate or bind dialog_version_update. Every factory ends in
 * ViewDataBinding.inflateInternal or bind, using the default binding component when none is given.
 * The concrete binding built there fills the final fields through the protected constructor, and
 * subclasses alone set the listener, through setCall.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

/**
 * Abstract because setCall is left to the subclass; obtain instances from the factories below.
 */
public abstract class DialogVersionUpdateBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivVersionUpdateTitle;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNowUpdate;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvVersionContentTitle;

  @Bindable
  protected OnClickListener mCall;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * exactly as passed.
   */
  protected DialogVersionUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FrameLayout flContainer, ImageView ivVersionUpdateTitle,
      LinearLayout scrollView, TextView tvCancel, TextView tvNowUpdate, TextView tvUpdateContent,
      TextView tvVersionContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flContainer = flContainer;
    this.ivVersionUpdateTitle = ivVersionUpdateTitle;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvNowUpdate = tvNowUpdate;
    this.tvUpdateContent = tvUpdateContent;
    this.tvVersionContentTitle = tvVersionContentTitle;
  }

  /**
   * Implementations store the listener in mCall and request a rebind so the views receive it.
   */
  public abstract void setCall(@Nullable OnClickListener Call);

  @Nullable
  public OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Deprecated overload that lets the caller choose the binding component.
   */
  @NonNull
  @Deprecated
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVersionUpdateBinding>inflateInternal(inflater, R.layout.dialog_version_update, root, attachToRoot, component);
  }
  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVersionUpdateBinding>inflateInternal(inflater, R.layout.dialog_version_update, null, false, component);
  }
  /**
   * bind looks up the binding by the dialog_version_update layout id, and the result is cast to
   * this type.
   */
  public static DialogVersionUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogVersionUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVersionUpdateBinding)bind(component, view, R.layout.dialog_version_update);
  }
}
