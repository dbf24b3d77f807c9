/*
 * Holds typed references to the cancel and confirm texts and the TimePicker of dialog_time_select,
 * plus one bindable click listener, and supplies inflate and bind factories. The subclass applies
 * the listener to both texts, so a single handler receives both clicks and must tell them apart by
 * the clicked view, for example by comparing it with tvCancel or tvConfirm. The chosen time is
 * read from timePicker, which the binding never writes.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_time_select: one click listener, "call".
public abstract class DialogTimeSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Shared by both clickable texts; null until setCall is called.
   */
  @Bindable
  protected View.OnClickListener mCall;

  protected DialogTimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm, TimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.timePicker = timePicker;
  }

  /**
   * The override stores the listener and flags it dirty. The views pick it up only on the next
   * executeBindings.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  /**
   * Returns whatever setCall last stored, which the views may not hold yet if no pass has run
   * since.
   */
  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTimeSelectBinding>inflateInternal(inflater, R.layout.dialog_time_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller decides where the root view
   * goes.
   */
  @NonNull
  @Deprecated
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTimeSelectBinding>inflateInternal(inflater, R.layout.dialog_time_select, null, false, component);
  }

  public static DialogTimeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant; component is passed unchanged to the base bind, and the result is cast to
   * this type.
   */
  @Deprecated
  public static DialogTimeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTimeSelectBinding) bind(component, view, R.layout.dialog_time_select);
  }
}
