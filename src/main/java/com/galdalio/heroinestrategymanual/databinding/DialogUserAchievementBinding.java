/*
 * Exposes the views of the dialog_user_achievement layout: a close button, two ConstraintLayouts,
 * three ImageViews, two RecyclerViews and four TextViews. It also holds one bindable click
 * listener, "call". Callers get an instance from the static inflate or bind factories, which pass
 * R.layout.dialog_user_achievement to ViewDataBinding and cast the result to this type. A subclass
 * must supply every view reference through the protected constructor and implement setCall. This
 * class only keeps the listener in mCall for getCall, which returns null until one is set.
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
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_user_achievement: one click listener, "call".
public abstract class DialogUserAchievementBinding extends ViewDataBinding {
  /**
   * An ImageButton, unlike the close control in dialog_weal_receive, which is an ImageView.
   */
  @NonNull
  public final ImageButton btnClose;

  /**
   * clContainer and container are both ConstraintLayouts; only the constructor's parameter order
   * keeps them apart.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCharacterImg;

  @NonNull
  public final ImageView ivCharacterShop;

  @NonNull
  public final ImageView ivTitle;

  /**
   * recyclerView and rvAchievementMedal have the same type, so they are told apart only by their
   * position in the constructor.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvAchievementMedal;

  @NonNull
  public final TextView tvFinishTaskCount;

  @NonNull
  public final TextView tvGetMedal;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvUserName;

  /**
   * Written by the subclass's setCall; getCall returns null until the first set.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Parameters arrive in the same order as the fields are assigned. A subclass that passed views
   * out of order would swap same-typed ones silently, such as the two RecyclerViews, the two
   * ConstraintLayouts or the four TextViews, without any cast failing.
   */
  protected DialogUserAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnClose, ConstraintLayout clContainer, ConstraintLayout container, ImageView ivCharacterImg, ImageView ivCharacterShop, ImageView ivTitle, RecyclerView recyclerView, RecyclerView rvAchievementMedal, TextView tvFinishTaskCount, TextView tvGetMedal, TextView tvHint, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clContainer = clContainer;
    this.container = container;
    this.ivCharacterImg = ivCharacterImg;
    this.ivCharacterShop = ivCharacterShop;
    this.ivTitle = ivTitle;
    this.recyclerView = recyclerView;
    this.rvAchievementMedal = rvAchievementMedal;
    this.tvFinishTaskCount = tvFinishTaskCount;
    this.tvGetMedal = tvGetMedal;
    this.tvHint = tvHint;
    this.tvUserName = tvUserName;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogUserAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserAchievementBinding>inflateInternal(inflater, R.layout.dialog_user_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUserAchievementBinding>inflateInternal(inflater, R.layout.dialog_user_achievement, null, false, component);
  }

  public static DialogUserAchievementBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_user_achievement, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUserAchievementBinding) bind(component, view, R.layout.dialog_user_achievement);
  }
}
