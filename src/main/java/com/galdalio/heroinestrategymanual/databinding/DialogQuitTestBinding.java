/*
 * Declares the typed handle for the dialog_quit_test layout: cancel and confirm text buttons, a
 * close image button and a bindable click listener. Only the abstract setCall touches mCall, so a
 * subclass controls when the listener reaches the views. The inflate overloads differ only in
 * parent, attach flag and component, and all use R.layout.dialog_quit_test. bind wraps an existing
 * view of that layout and casts the result to this type.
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

// Binding for dialog_quit_test: one click listener, "call".
public abstract class DialogQuitTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Null until setCall stores a listener; getCall returns it as is.
   */
  @Bindable
  protected View.OnClickListener mCall;

  protected DialogQuitTestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnClose = btnClose;
  }

  /**
   * DialogQuitTestBindingImpl stores the value, flags it dirty and requests a rebind that puts it
   * on all three buttons.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogQuitTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overload with an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuitTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuitTestBinding>inflateInternal(inflater, R.layout.dialog_quit_test, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuitTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuitTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view comes back detached with no parent layout params, so the caller must add it to a
    // window or container.
    return ViewDataBinding.<DialogQuitTestBinding>inflateInternal(inflater, R.layout.dialog_quit_test, null, false, component);
  }

  public static DialogQuitTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuitTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_quit_test.
    return (DialogQuitTestBinding) bind(component, view, R.layout.dialog_quit_test);
  }
}
