/*
 * Typed handle on dialog_sign_welfare. It exposes a description text, two RecyclerViews, a rule
 * text and a close button, and it holds one bindable click listener. The inflate overloads and the
 * bind overload that take a component call ViewDataBinding with this layout's id. The others
 * forward to them using DataBindingUtil's default component. The concrete subclass builds the
 * fields from its mapped array and implements setCall.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_sign_welfare: one click listener, "call".
public abstract class DialogSignWelfareBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, in the same order as the
   * constructor's parameters.
   */
  @NonNull
  public final TextView tvSignDesc;

  @NonNull
  public final RecyclerView rvSignRewards;

  @NonNull
  public final RecyclerView rvGiftBox;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final ImageButton btnClose;

  /**
   * The listener is null until setCall stores one, and getCall returns that stored reference.
   */
  @Bindable
  protected View.OnClickListener mCall;

  protected DialogSignWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSignDesc, RecyclerView rvSignRewards, RecyclerView rvGiftBox, TextView tvRule, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSignDesc = tvSignDesc;
    this.rvSignRewards = rvSignRewards;
    this.rvGiftBox = rvGiftBox;
    this.tvRule = tvRule;
    this.btnClose = btnClose;
  }

  /**
   * In the implementing class, this listener ends up on tvRule and btnClose only. The two lists
   * and the description get none.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogSignWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is added here. Parent and attach are forwarded
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSignWelfareBinding>inflateInternal(inflater, R.layout.dialog_sign_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With null and false, the inflated root is returned unattached.
    return ViewDataBinding.<DialogSignWelfareBinding>inflateInternal(inflater, R.layout.dialog_sign_welfare, null, false, component);
  }

  public static DialogSignWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_sign_welfare, or the lookup and the cast fail.
    return (DialogSignWelfareBinding) bind(component, view, R.layout.dialog_sign_welfare);
  }
}
