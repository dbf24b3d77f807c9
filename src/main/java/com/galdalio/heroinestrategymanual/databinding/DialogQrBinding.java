/*
 * Declares the typed handle for the dialog_qr layout: a title, an image, a confirm text button, a
 * close image button and a bindable click listener. Subclasses decide how setCall stores and
 * applies the listener, and getCall reads it back from mCall. The four inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_qr; the two without a component argument
 * pass DataBindingUtil's default component. bind does the same for a view that already exists.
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

// Binding for dialog_qr: one click listener, "call".
public abstract class DialogQrBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The only non-text view apart from the close button; DialogQrBindingImpl attaches no listener
   * to it.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Set through setCall in DialogQrBindingImpl, which then sends it to btnConfirm and btnClose on
   * the next bind.
   */
  @Bindable
  protected View.OnClickListener mCall;

  protected DialogQrBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ImageView iv, TextView btnConfirm, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.iv = iv;
    this.btnConfirm = btnConfirm;
    this.btnClose = btnClose;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogQrBinding>inflateInternal(inflater, R.layout.dialog_qr, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogQrBinding>inflateInternal(inflater, R.layout.dialog_qr, null, false, component);
  }

  public static DialogQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being a dialog_qr root.
    return (DialogQrBinding) bind(component, view, R.layout.dialog_qr);
  }
}
