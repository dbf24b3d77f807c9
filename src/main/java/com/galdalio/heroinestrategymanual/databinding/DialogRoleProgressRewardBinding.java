/*
 * Declares the typed view handles and the click-listener property for the
 * dialog_role_progress_reward layout, plus static factories that inflate it or bind an existing
 * view. Factories without a component argument use DataBindingUtil's default component and forward
 * to the overload that takes one, which passes R.layout.dialog_role_progress_reward to
 * inflateInternal or bind. The subclass supplies the views through the constructor and implements
 * setCall, which writes the mCall field that getCall returns.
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

public abstract class DialogRoleProgressRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCharacterImg;

  @NonNull
  public final ImageView ivLazer;

  @NonNull
  public final ImageView ivRewardBg;

  @NonNull
  public final TextView tvAddPlotArmor;

  @NonNull
  public final TextView tvCharacterHint;

  @NonNull
  public final TextView tvCharacterName;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The views arrive already resolved from the inflated hierarchy, in the parameter order shown,
   * and each one is stored unchanged in its final field.
   */
  protected DialogRoleProgressRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, ConstraintLayout container,
      ImageView ivCharacterImg, ImageView ivLazer, ImageView ivRewardBg, TextView tvAddPlotArmor,
      TextView tvCharacterHint, TextView tvCharacterName, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.container = container;
    this.ivCharacterImg = ivCharacterImg;
    this.ivLazer = ivLazer;
    this.ivRewardBg = ivRewardBg;
    this.tvAddPlotArmor = tvAddPlotArmor;
    this.tvCharacterHint = tvCharacterHint;
    this.tvCharacterName = tvCharacterName;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Implementations store the listener and request a rebind so it reaches the clickable views.
   */
  public abstract void setCall(@Nullable View.OnClickListener Call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogRoleProgressRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout becomes a child of root. When it is false,
    // root, if non-null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogRoleProgressRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoleProgressRewardBinding>inflateInternal(inflater, R.layout.dialog_role_progress_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoleProgressRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogRoleProgressRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoleProgressRewardBinding>inflateInternal(inflater, R.layout.dialog_role_progress_reward, null, false, component);
  }

  public static DialogRoleProgressRewardBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from dialog_role_progress_reward instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogRoleProgressRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoleProgressRewardBinding)bind(component, view, R.layout.dialog_role_progress_reward);
  }
}
