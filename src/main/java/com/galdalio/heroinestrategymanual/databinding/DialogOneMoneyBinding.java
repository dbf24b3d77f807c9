/*
 * Declares the typed view fields of the dialog_one_money layout and the entry points that build a
 * binding for it. The inflate overloads and bind delegate to the data binding library with
 * R.layout.dialog_one_money, and the library creates the concrete subclass. The constructor only
 * stores the views it is passed. The call listener lives in mCall, read through getCall and
 * written only by the subclass's setCall.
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

public abstract class DialogOneMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView ivBlindBox;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  /**
   * Marked bindable so its changes can be announced to property observers; it is null until
   * setCall runs.
   */
  @Bindable
  protected View.OnClickListener mCall;

  protected DialogOneMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ImageView ivBlindBox, ImageView ivTitle, TextView tvConfirm,
      TextView tvDesc) {
    // The local field count tells the base class how many observable objects this binding may
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivBlindBox = ivBlindBox;
    this.ivTitle = ivTitle;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogOneMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOneMoneyBinding>inflateInternal(inflater, R.layout.dialog_one_money, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOneMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is left detached for the caller to
    // add, for example as a dialog's content view.
    return ViewDataBinding.<DialogOneMoneyBinding>inflateInternal(inflater, R.layout.dialog_one_money, null, false, component);
  }

  public static DialogOneMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOneMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_one_money layout, since the library
    // picks the binding class from the layout id.
    return (DialogOneMoneyBinding)bind(component, view, R.layout.dialog_one_money);
  }
}
