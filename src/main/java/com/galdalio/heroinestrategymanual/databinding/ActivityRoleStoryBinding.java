/*
 * Holds typed references to the views of the activity_role_story layout plus one bindable click
 * listener, mCall. It also supplies static factories that inflate the layout or attach to an
 * existing view from it. Overloads without a component use DataBindingUtil.getDefaultComponent(),
 * and their counterparts pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The abstract setCall leaves the storing, flagging and rebinding of the
 * listener to ActivityRoleStoryBindingImpl. getCall only returns the stored value.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public abstract class ActivityRoleStoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnConfirm;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final LinearLayoutCompat containerTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. Each
   * view is kept in a final public field so callers can reach it directly.
   */
  protected ActivityRoleStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnConfirm, ConstraintLayout containerContent,
      LinearLayoutCompat containerTip, TextView tvContent, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.containerContent = containerContent;
    this.containerTip = containerTip;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the listener and schedule a rebind so the views pick it up. A null
   * listener is allowed.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static ActivityRoleStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRoleStoryBinding>inflateInternal(inflater, R.layout.activity_role_story, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoleStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view has no parent layout parameters.
    return ViewDataBinding.<ActivityRoleStoryBinding>inflateInternal(inflater, R.layout.activity_role_story, null, false, component);
  }

  public static ActivityRoleStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoleStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_role_story, since the result is cast to this type.
    return (ActivityRoleStoryBinding)bind(component, view, R.layout.activity_role_story);
  }
}
