/*
 * Exposes seven id-bearing views of activity_invite_friend and a bindable click-listener variable,
 * with static factories that inflate or bind the layout. A subclass maps the tree and passes the
 * views through the constructor in parameter order. It implements setCall to store the listener in
 * mCall and request a rebind, and getCall reads mCall back. Factories without a component forward
 * DataBindingUtil's default one, and all of them end in inflateInternal or bind with
 * R.layout.activity_invite_friend.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// Binding for activity_invite_friend; the Impl fills the views.
public abstract class ActivityInviteFriendBinding extends ViewDataBinding {
  /**
   * Exposed with the other id-bearing views; this class wires no handler to it.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout kept as a field; no refresh behaviour is configured in this class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvInviteRule;

  @NonNull
  public final TextView tvMyInviteCode;

  @NonNull
  public final TextView tvShareDesc;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Only assigns the already-cast views; a caller that swaps two same-typed TextView arguments
   * would silently bind the wrong views.
   */
  protected ActivityInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBack, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvInviteCount, TextView tvInviteRule, TextView tvMyInviteCode, TextView tvShareDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvInviteCount = tvInviteCount;
    this.tvInviteRule = tvInviteRule;
    this.tvMyInviteCode = tvMyInviteCode;
    this.tvShareDesc = tvShareDesc;
  }

  /**
   * Abstract so the subclass can flag the change and schedule a rebind instead of only storing the
   * value.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    // Returns the stored listener, which may not yet be applied to the views.
    return mCall;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the tree stays detached.
    return ViewDataBinding.<ActivityInviteFriendBinding>inflateInternal(inflater, R.layout.activity_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root has no parent layout params.
    return ViewDataBinding.<ActivityInviteFriendBinding>inflateInternal(inflater, R.layout.activity_invite_friend, null, false, component);
  }

  public static ActivityInviteFriendBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_invite_friend, since the result is cast to this binding
    // type.
    return (ActivityInviteFriendBinding)bind(component, view, R.layout.activity_invite_friend);
  }
}
