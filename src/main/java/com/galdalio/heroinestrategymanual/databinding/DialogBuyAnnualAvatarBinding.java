/*
 * Exposes the views of the dialog_buy_annual_avatar layout and holds one bindable click listener.
 * The static inflate and bind methods give the layout id to the data binding runtime, which
 * creates the concrete subclass. That subclass stores the listener passed to setCall and attaches
 * it to the close and confirm views during the next binding pass.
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

public abstract class DialogBuyAnnualAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  /**
   * Holds the listener from setCall; getCall exposes it, and it stays null until set.
   */
  @Bindable
  protected View.OnClickListener mCall;

  protected DialogBuyAnnualAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, TextView btnConfirm, ConstraintLayout container, TextView title,
      TextView tvDesc, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
  }

  public abstract void setCall(@Nullable View.OnClickListener Call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogBuyAnnualAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyAnnualAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime built for it, cast
    // to this type.
    return ViewDataBinding.<DialogBuyAnnualAvatarBinding>inflateInternal(inflater, R.layout.dialog_buy_annual_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyAnnualAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyAnnualAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself,
    // for example as a dialog's content.
    return ViewDataBinding.<DialogBuyAnnualAvatarBinding>inflateInternal(inflater, R.layout.dialog_buy_annual_avatar, null, false, component);
  }

  public static DialogBuyAnnualAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyAnnualAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from dialog_buy_annual_avatar rather than inflating a new
    // one.
    return (DialogBuyAnnualAvatarBinding)bind(component, view, R.layout.dialog_buy_annual_avatar);
  }
}
