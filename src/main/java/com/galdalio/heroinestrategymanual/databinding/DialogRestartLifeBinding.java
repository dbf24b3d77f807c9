/*
 * Declares the view fields and the bindable click listener for the dialog_restart_life layout,
 * together with the static inflate and bind factories for it. The non-deprecated overloads add
 * DataBindingUtil's default component and delegate to deprecated ones that pass
 * R.layout.dialog_restart_life to the base class. btnCancel and btnConfirm are TextViews and
 * btnClose an ImageButton; setCall stays abstract so the subclass controls how the listener
 * reaches them.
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

public abstract class DialogRestartLifeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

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
   * Written by the subclass's setCall; getCall returns null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected DialogRestartLifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, ImageButton btnClose, TextView btnConfirm, ConstraintLayout container,
      TextView title, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.title = title;
    this.tvContent = tvContent;
  }

  public abstract void setCall(@Nullable View.OnClickListener Call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogRestartLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestartLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRestartLifeBinding>inflateInternal(inflater, R.layout.dialog_restart_life, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRestartLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestartLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached.
    return ViewDataBinding.<DialogRestartLifeBinding>inflateInternal(inflater, R.layout.dialog_restart_life, null, false, component);
  }

  public static DialogRestartLifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRestartLifeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup is tied to dialog_restart_life.
    return (DialogRestartLifeBinding)bind(component, view, R.layout.dialog_restart_life);
  }
}
