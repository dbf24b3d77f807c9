/*
 * Declares the typed view fields and factory methods for the reward-list layout, with
 * ActivityRewardListBindingImpl supplying the views through the constructor and the body of
 * setCall. The inflate overloads build R.layout.activity_reward_list through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent. The only bindable state
 * is the mCall listener.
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

public abstract class ActivityRewardListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddReward;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivFinalReward;

  @NonNull
  public final ImageView ivFinalRewardBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView tvAddIconAward;

  @NonNull
  public final TextView tvFinalRewardName;

  @NonNull
  public final TextView tvFinalRewardPrice;

  @NonNull
  public final TextView tvRemainCount;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Receives views already cast from the subclass's bindings array in this parameter order, which
   * follows field names rather than slot numbers.
   */
  protected ActivityRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAddReward, ImageButton btnBack, ConstraintLayout containerToolbar,
      ImageView iv1, ImageView ivFinalReward, ImageView ivFinalRewardBg,
      RecyclerView recyclerView, TextView title1, TextView tvAddIconAward,
      TextView tvFinalRewardName, TextView tvFinalRewardPrice, TextView tvRemainCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddReward = btnAddReward;
    this.btnBack = btnBack;
    this.containerToolbar = containerToolbar;
    this.iv1 = iv1;
    this.ivFinalReward = ivFinalReward;
    this.ivFinalRewardBg = ivFinalRewardBg;
    this.recyclerView = recyclerView;
    this.title1 = title1;
    this.tvAddIconAward = tvAddIconAward;
    this.tvFinalRewardName = tvFinalRewardName;
    this.tvFinalRewardPrice = tvFinalRewardPrice;
    this.tvRemainCount = tvRemainCount;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    // Null until setCall has been given a listener.
    return mCall;
  }

  @NonNull
  public static ActivityRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go unchanged to inflateInternal; only the binding component is filled
    // in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardListBinding>inflateInternal(inflater, R.layout.activity_reward_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardListBinding>inflateInternal(inflater, R.layout.activity_reward_list, null, false, component);
  }

  public static ActivityRewardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an activity_reward_list
    // layout.
    return (ActivityRewardListBinding)bind(component, view, R.layout.activity_reward_list);
  }
}
