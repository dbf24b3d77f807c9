/*
 * Exposes the views of the activity_reward_detail layout: an image button, a layout container, a
 * frame, an image and six text views, along with a bindable call listener. Callers obtain it
 * through inflate, which creates the layout, or bind, which wraps an existing view of it. A
 * concrete subclass assigns the fields through the constructor and implements setCall. getCall
 * returns the stored listener.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for activity_reward_detail; the Impl fills the views.
public abstract class ActivityRewardDetailBinding extends ViewDataBinding {
  /**
   * Like every view field here, set once in the constructor and never reassigned, so references
   * stay valid for as long as the binding exists.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final FrameLayout flRewardInfo;

  @NonNull
  public final ImageView ivRewardImg;

  @NonNull
  public final TextView tvConfirmExchange;

  @NonNull
  public final TextView tvExchangeCount;

  @NonNull
  public final TextView tvHomeShow;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvRewardPrice;

  @NonNull
  public final TextView tvUpdateReward;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The ten views must be passed in exactly this order, since each parameter is stored into the
   * field of the same name.
   */
  protected ActivityRewardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBack, ConstraintLayout containerToolbar, FrameLayout flRewardInfo, ImageView ivRewardImg, TextView tvConfirmExchange, TextView tvExchangeCount, TextView tvHomeShow, TextView tvRewardName, TextView tvRewardPrice, TextView tvUpdateReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.containerToolbar = containerToolbar;
    this.flRewardInfo = flRewardInfo;
    this.ivRewardImg = ivRewardImg;
    this.tvConfirmExchange = tvConfirmExchange;
    this.tvExchangeCount = tvExchangeCount;
    this.tvHomeShow = tvHomeShow;
    this.tvRewardName = tvRewardName;
    this.tvRewardPrice = tvRewardPrice;
    this.tvUpdateReward = tvUpdateReward;
  }

  /**
   * Implementations store the listener and schedule a rebind that applies it to the layout's
   * clickable views.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRewardDetailBinding>inflateInternal(inflater, R.layout.activity_reward_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the root view has no container layout parameters.
    return ViewDataBinding.<ActivityRewardDetailBinding>inflateInternal(inflater, R.layout.activity_reward_detail, null, false, component);
  }

  public static ActivityRewardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The activity_reward_detail id tells ViewDataBinding which binding to create for the view.
    return (ActivityRewardDetailBinding)bind(component, view, R.layout.activity_reward_detail);
  }
}
