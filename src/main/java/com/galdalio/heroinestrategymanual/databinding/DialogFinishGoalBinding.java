/*
 * Holds typed references to the views of the dialog_finish_goal layout and a single click-listener
 * variable. Static factories inflate that layout or attach to an existing view, always returning
 * the concrete subclass made by the data binding runtime. The subclass implements setCall, which
 * records the listener for the next rebind to apply. The view fields are fixed at construction;
 * mCall is the only state that changes, and getCall returns it.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFinishGoalBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final FrameLayout btnOk;

  @NonNull
  public final ConstraintLayout clReward;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout containerReward;

  @NonNull
  public final LinearLayoutCompat containerReward1;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvReward;

  /**
   * Listener applied to the clickable views of this layout. It is null until setCall runs, and
   * getCall returns the last value set, null included.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Each view argument is stored in the field of the same name, so the subclass must pass views in
   * this parameter order. _localFieldCount is forwarded so the base class knows how many
   * observable fields to track.
   */
  protected DialogFinishGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, FrameLayout btnOk, ConstraintLayout clReward, ConstraintLayout container,
      FrameLayout containerReward, LinearLayoutCompat containerReward1, TextView content,
      ImageView iv, TextView title, TextView tvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.clReward = clReward;
    this.container = container;
    this.containerReward = containerReward;
    this.containerReward1 = containerReward1;
    this.content = content;
    this.iv = iv;
    this.title = title;
    this.tvReward = tvReward;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind
   * instead of touching the views directly.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogFinishGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFinishGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_finish_goal and lets the runtime create the binding for that resource ID.
    return ViewDataBinding.<DialogFinishGoalBinding>inflateInternal(inflater, com.galdalio.heroinestrategymanual.R.layout.dialog_finish_goal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFinishGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFinishGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFinishGoalBinding>inflateInternal(inflater, com.galdalio.heroinestrategymanual.R.layout.dialog_finish_goal, null, false, component);
  }

  public static DialogFinishGoalBinding bind(@NonNull View view) {
    // Wraps an already inflated dialog_finish_goal root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFinishGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout ID on the view, then casts it to this type.
    return (DialogFinishGoalBinding)bind(component, view, com.galdalio.heroinestrategymanual.R.layout.dialog_finish_goal);
  }
}
