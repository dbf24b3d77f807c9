/*
 * Declares the typed view fields and the click-listener variable of the user home dialog layout,
 * plus static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_user_home, using the default
 * binding component when the caller passes none. The concrete binding built there fills the fields
 * through the protected constructor. The fields are final and set once; the listener lives in
 * mCall, and only a subclass changes it, through setCall.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalio.heroinestrategymanual.R;

/**
 * Abstract because setCall has no body here, so instances come from the inflate and bind factories
 * below.
 */
public abstract class DialogUserHomeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnLeftTab;

  @NonNull
  public final ImageButton btnRightTab;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Not a view but the nested binding of an included layout; call getRoot() on it to reach its
   * view.
   */
  @NonNull
  public final ViewRoleAchievementBinding containerAchievement;

  @NonNull
  public final LinearLayoutCompat containerCoin;

  @NonNull
  public final LinearLayoutCompat containerLabel;

  @NonNull
  public final ConstraintLayout containerSection;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Group groupContainer;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageButton ivBuySandClock;

  @NonNull
  public final ImageView ivCharacterImg;

  @NonNull
  public final ImageView ivCharacterShop;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvAchievementMedal;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCoinScore;

  @NonNull
  public final TextView tvGetMedal;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSandClockScore;

  @NonNull
  public final TextView tvSectionTitle;

  @Bindable
  protected OnClickListener mCall;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks. The
   * views and the nested binding are stored exactly as passed.
   */
  protected DialogUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ImageButton btnLeftTab, ImageButton btnRightTab, 
      ConstraintLayout container, ViewRoleAchievementBinding containerAchievement,
      LinearLayoutCompat containerCoin, LinearLayoutCompat containerLabel,
      ConstraintLayout containerSection, FrameLayout flContainer, Group groupContainer,
      ImageView iv, ImageView iv1, ImageButton ivBuySandClock, ImageView ivCharacterImg,
      ImageView ivCharacterShop, ImageView ivTitle, RecyclerView recyclerView,
      RecyclerView rvAchievementMedal, TextView tv, TextView tvCoinScore, TextView tvGetMedal,
      TextView tvHint, TextView tvSandClockScore, TextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnLeftTab = btnLeftTab;
    this.btnRightTab = btnRightTab;
    this.container = container;
    this.containerAchievement = containerAchievement;
    this.containerCoin = containerCoin;
    this.containerLabel = containerLabel;
    this.containerSection = containerSection;
    this.flContainer = flContainer;
    this.groupContainer = groupContainer;
    this.iv = iv;
    this.iv1 = iv1;
    this.ivBuySandClock = ivBuySandClock;
    this.ivCharacterImg = ivCharacterImg;
    this.ivCharacterShop = ivCharacterShop;
    this.ivTitle = ivTitle;
    this.recyclerView = recyclerView;
    this.rvAchievementMedal = rvAchievementMedal;
    this.tv = tv;
    this.tvCoinScore = tvCoinScore;
    this.tvGetMedal = tvGetMedal;
    this.tvHint = tvHint;
    this.tvSandClockScore = tvSandClockScore;
    this.tvSectionTitle = tvSectionTitle;
  }

  /**
   * Implementations store the listener in mCall and request a rebind so the views receive it.
   */
  public abstract void setCall(@Nullable OnClickListener Call);

  @Nullable
  public OnClickListener getCall() {
    // Returns null until a listener has been set.
    return mCall;
  }

  @NonNull
  public static DialogUserHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Deprecated overload that lets the caller choose the binding component instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static DialogUserHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserHomeBinding>inflateInternal(inflater, R.layout.dialog_user_home, root, attachToRoot, component);
  }
  @NonNull
  public static DialogUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogUserHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUserHomeBinding>inflateInternal(inflater, R.layout.dialog_user_home, null, false, component);
  }
  /**
   * Wraps a view already inflated from dialog_user_home, using the default binding component.
   */
  public static DialogUserHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogUserHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by the dialog_user_home layout id, and the result is cast to this
    // type.
    return (DialogUserHomeBinding)bind(component, view, R.layout.dialog_user_home);
  }
}
