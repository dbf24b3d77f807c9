/*
 * Declares the typed view fields of the dialog_one_money_result layout, which holds images and a
 * description but no button, along with inflate and bind entry points. Each entry point resolves
 * R.layout.dialog_one_money_result through the data binding library. The library builds the
 * concrete subclass and passes the mapped views into the constructor. mCall is declared here and
 * exposed by getCall, but the subclass decides what setting it does.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public abstract class DialogOneMoneyResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlindBox;

  @NonNull
  public final ImageView ivLazer;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvDesc;

  /**
   * The bindable property backing getCall; it stays null until the subclass's setCall stores a
   * listener.
   */
  @Bindable
  protected View.OnClickListener mCall;

  protected DialogOneMoneyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBlindBox, ImageView ivLazer, ImageView ivTitle, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlindBox = ivBlindBox;
    this.ivLazer = ivLazer;
    this.ivTitle = ivTitle;
    this.tvDesc = tvDesc;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogOneMoneyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneMoneyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOneMoneyResultBinding>inflateInternal(inflater, R.layout.dialog_one_money_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOneMoneyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneMoneyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so layout params on the root are not
    // resolved against any container.
    return ViewDataBinding.<DialogOneMoneyResultBinding>inflateInternal(inflater, R.layout.dialog_one_money_result, null, false, component);
  }

  public static DialogOneMoneyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOneMoneyResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view roots a dialog_one_money_result layout.
    return (DialogOneMoneyResultBinding)bind(component, view, R.layout.dialog_one_money_result);
  }
}
