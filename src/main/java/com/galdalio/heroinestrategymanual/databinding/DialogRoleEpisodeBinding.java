/*
 * Declares the typed view handles and the click-listener property for the dialog_role_episode
 * layout, plus static factories that inflate that layout or wrap an existing view of it. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * the overload that takes one. That overload calls inflateInternal or bind with
 * R.layout.dialog_role_episode. The concrete subclass fills the view fields through the
 * constructor and implements setCall; getCall reads the shared mCall field that setCall writes.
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

public abstract class DialogRoleEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivRoleImg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitle2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvFreeChat;

  @NonNull
  public final TextView tvPlotArmor;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvStrategyTarget;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Called by the subclass with views already resolved from the inflated hierarchy.
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0.
   */
  protected DialogRoleEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ConstraintLayout clContainer, ConstraintLayout container,
      ImageView ivRoleImg, ImageView ivTitle, ImageView ivTitle2, RecyclerView recyclerView,
      TextView tv1, TextView tv2, TextView tvFreeChat, TextView tvPlotArmor, TextView tvSlogan,
      TextView tvStrategyTarget, TextView tvTask, TextView tvTaskName, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clContainer = clContainer;
    this.container = container;
    this.ivRoleImg = ivRoleImg;
    this.ivTitle = ivTitle;
    this.ivTitle2 = ivTitle2;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvFreeChat = tvFreeChat;
    this.tvPlotArmor = tvPlotArmor;
    this.tvSlogan = tvSlogan;
    this.tvStrategyTarget = tvStrategyTarget;
    this.tvTask = tvTask;
    this.tvTaskName = tvTaskName;
    this.tvUserName = tvUserName;
  }

  /**
   * An implementation must store the listener in mCall and schedule a rebind so the clickable
   * views receive it.
   */
  public abstract void setCall(@Nullable View.OnClickListener Call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogRoleEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the inflated layout is added to root;
    // when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogRoleEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoleEpisodeBinding>inflateInternal(inflater, R.layout.dialog_role_episode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoleEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters declared on the layout's root element are
    // not applied until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogRoleEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoleEpisodeBinding>inflateInternal(inflater, R.layout.dialog_role_episode, null, false, component);
  }

  public static DialogRoleEpisodeBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated dialog_role_episode layout; the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogRoleEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoleEpisodeBinding)bind(component, view, R.layout.dialog_role_episode);
  }
}
