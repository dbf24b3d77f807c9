/*
 * Holds the typed views of dialog_buy_vip, among them a RecyclerView, an agreement image and text,
 * and a close button, with one click listener, and offers static factories that inflate or bind
 * that layout. The overloads without a component use DataBindingUtil's default one and forward to
 * the deprecated overloads, which call inflateInternal with R.layout.dialog_buy_vip. A subclass
 * must implement setCall to store the listener and schedule a rebind; getCall returns what was
 * stored.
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
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_buy_vip: one click listener, "call".
public abstract class DialogBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView btnVipAgreement;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvBuyRecord;

  @NonNull
  public final ImageButton btnClose;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The views come from a subclass that has already found and cast them, and the RecyclerView's
   * adapter and items are not set here.
   */
  protected DialogBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDesc, RecyclerView recyclerView, ImageView btnVipAgreement, TextView tvVipAgreement, TextView tvConfirm, TextView tvBuyRecord, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.recyclerView = recyclerView;
    this.btnVipAgreement = btnVipAgreement;
    this.tvVipAgreement = tvVipAgreement;
    this.tvConfirm = tvConfirm;
    this.tvBuyRecord = tvBuyRecord;
    this.btnClose = btnClose;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<DialogBuyVipBinding>inflateInternal(inflater, R.layout.dialog_buy_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBuyVipBinding>inflateInternal(inflater, R.layout.dialog_buy_vip, null, false, component);
  }

  public static DialogBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_buy_vip, and the base result is cast to this type.
    return (DialogBuyVipBinding) bind(component, view, R.layout.dialog_buy_vip);
  }
}
