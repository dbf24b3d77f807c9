/*
 * Holds the typed views of dialog_ask_butler (a task-name text, a confirm text and a close button)
 * plus one click listener, and offers static factories that inflate or bind that layout. Factories
 * without a component take DataBindingUtil's default one and forward to the deprecated overloads,
 * which call inflateInternal with R.layout.dialog_ask_butler. The subclass implements setCall to
 * store the listener and schedule a rebind.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_ask_butler: one click listener, "call".
public abstract class DialogAskButlerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ImageButton btnClose;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The subclass passes views it has already found and cast, and 0 observable fields.
   */
  protected DialogAskButlerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTaskName, TextView tvConfirm, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTaskName = tvTaskName;
    this.tvConfirm = tvConfirm;
    this.btnClose = btnClose;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogAskButlerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters and does not
    // add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAskButlerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAskButlerBinding>inflateInternal(inflater, R.layout.dialog_ask_butler, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAskButlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAskButlerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAskButlerBinding>inflateInternal(inflater, R.layout.dialog_ask_butler, null, false, component);
  }

  public static DialogAskButlerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAskButlerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAskButlerBinding) bind(component, view, R.layout.dialog_ask_butler);
  }
}
