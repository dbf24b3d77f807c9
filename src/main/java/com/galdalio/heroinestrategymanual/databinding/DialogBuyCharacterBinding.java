/*
 * Holds typed references to the views of the dialog_buy_character layout and one bindable click
 * listener. The static inflate and bind methods pass that layout id to the data binding runtime,
 * which returns an instance of a concrete subclass with each view already located. setCall is
 * abstract, so storing and applying the listener is up to that subclass. getCall only returns the
 * mCall field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public abstract class DialogBuyCharacterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCharacterImg;

  @NonNull
  public final ImageView ivLazer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBuyYear;

  @NonNull
  public final TextView tvCharacterHint;

  @NonNull
  public final TextView tvCharacterName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHourglass;

  @NonNull
  public final TextView tvPrice;

  /**
   * Null until a subclass assigns it; getCall returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * _localFieldCount tells the runtime how many observable fields this binding registers listeners
   * on. The views are assigned once here and, because the fields are final, never replaced.
   */
  protected DialogBuyCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ConstraintLayout container, ImageView ivCharacterImg, ImageView ivLazer,
      TextView tv1, TextView tvBuyYear, TextView tvCharacterHint, TextView tvCharacterName,
      TextView tvConfirm, TextView tvHourglass, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.container = container;
    this.ivCharacterImg = ivCharacterImg;
    this.ivLazer = ivLazer;
    this.tv1 = tv1;
    this.tvBuyYear = tvBuyYear;
    this.tvCharacterHint = tvCharacterHint;
    this.tvCharacterName = tvCharacterName;
    this.tvConfirm = tvConfirm;
    this.tvHourglass = tvHourglass;
    this.tvPrice = tvPrice;
  }

  /**
   * Abstract, so the base class never writes mCall itself.
   */
  public abstract void setCall(@Nullable View.OnClickListener Call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogBuyCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null; attachToRoot decides whether the new tree is
    // added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBuyCharacterBinding>inflateInternal(inflater, R.layout.dialog_buy_character, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<DialogBuyCharacterBinding>inflateInternal(inflater, R.layout.dialog_buy_character, null, false, component);
  }

  public static DialogBuyCharacterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyCharacterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from dialog_buy_character instead of inflating, casting the runtime's
    // result to this type.
    return (DialogBuyCharacterBinding)bind(component, view, R.layout.dialog_buy_character);
  }
}
