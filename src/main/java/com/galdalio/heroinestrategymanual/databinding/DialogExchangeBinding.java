/*
 * Declares the views of the dialog_exchange layout, including an image, three text buttons and a
 * close button, plus the click listener bound to them. The static inflate and bind methods are the
 * entry points. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which pass the layout id to ViewDataBinding. Fields are assigned
 * once in the constructor, and only mCall changes afterwards, through the abstract setCall.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_exchange: one click listener, "call".
public abstract class DialogExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final ImageButton btnClose;

  @Bindable
  protected View.OnClickListener mCall;

  protected DialogExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ImageView iv, TextView content, TextView btnCancel, TextView btnConfirm, TextView btnKnow, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.iv = iv;
    this.content = content;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnKnow = btnKnow;
    this.btnClose = btnClose;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_exchange and returns its binding; with attachToRoot
    // false the parent only supplies layout params.
    return ViewDataBinding.<DialogExchangeBinding>inflateInternal(inflater, R.layout.dialog_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogExchangeBinding>inflateInternal(inflater, R.layout.dialog_exchange, null, false, component);
  }

  public static DialogExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExchangeBinding) bind(component, view, R.layout.dialog_exchange);
  }
}
