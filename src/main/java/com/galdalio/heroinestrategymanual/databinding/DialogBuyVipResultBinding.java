/*
 * Declares the typed view fields for dialog_buy_vip_result and the static factories that produce a
 * binding for it. Each inflate overload either supplies DataBindingUtil's default component or
 * accepts one, then delegates to ViewDataBinding.inflateInternal with this layout id. bind does
 * the same for a view that is already inflated. The concrete subclass fills the five view fields
 * through the protected constructor and implements setCall, while getCall only reads the shared
 * mCall.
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

// Binding for dialog_buy_vip_result: one click listener, "call".
public abstract class DialogBuyVipResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLazer;

  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The subclass's executeBindings reads this. One listener serves every clickable view, so its
   * onClick has to tell clicks apart by the View it receives.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * _localFieldCount is the number of observed local fields. The subclass shown passes 0 because
   * it observes none.
   */
  protected DialogBuyVipResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLazer, ImageView ivUserProfile, TextView tvNickname, TextView tvDesc, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLazer = ivLazer;
    this.ivUserProfile = ivUserProfile;
    this.tvNickname = tvNickname;
    this.tvDesc = tvDesc;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogBuyVipResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyVipResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBuyVipResultBinding>inflateInternal(inflater, R.layout.dialog_buy_vip_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyVipResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyVipResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent. The caller
    // must add it to a container itself.
    return ViewDataBinding.<DialogBuyVipResultBinding>inflateInternal(inflater, R.layout.dialog_buy_vip_result, null, false, component);
  }

  public static DialogBuyVipResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyVipResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBuyVipResultBinding) bind(component, view, R.layout.dialog_buy_vip_result);
  }
}
