/*
 * Declares the view fields and factory methods for the role-chat layout: twenty-eight public final
 * views, among them constraint containers, text and outlined text views, an EditText, a
 * RecyclerView, a SmartRefreshLayout and an LrpProgressBar2. ActivityRoleChatBindingImpl supplies
 * those views through the constructor and implements setCall, whose listener is kept in the
 * bindable mCall. The inflate overloads create R.layout.activity_role_chat via
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Both use
 * DataBindingUtil.getDefaultComponent when no component is given.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.galdalio.heroinestrategymanual.widget.LrpProgressBar2;
import com.galdalio.heroinestrategymanual.widget.OutlinedTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRoleChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  /**
   * ActivityRoleChatBindingImpl fills this with slot 0, the root view itself, so it is the same
   * view the binding was built on.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout containerPop;

  @NonNull
  public final ConstraintLayout containerPower;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final EditText etInputChat;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHow;

  @NonNull
  public final ImageView ivPowerCircle;

  @NonNull
  public final ImageView ivRoleImg;

  /**
   * line1, line2 and line3 are plain View instances; the subclass passes slots 21, 23 and 22 to
   * them in that order.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LrpProgressBar2 progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvArmorCount;

  @NonNull
  public final OutlinedTextView tvEpisode;

  @NonNull
  public final TextView tvEpisodeDialog;

  @NonNull
  public final OutlinedTextView tvEpisodeName;

  @NonNull
  public final TextView tvNextMessage;

  @NonNull
  public final TextView tvReopen;

  @NonNull
  public final TextView tvSendChat;

  @NonNull
  public final TextView tvStrategy;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitle;

  /**
   * Also a plain View, and one of the eleven views the subclass hands the click listener.
   */
  @NonNull
  public final View viewBg;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Parameters follow the fields' alphabetical order; the subclass casts each bindings slot to the
   * declared type, so a layout that changes a widget's class fails at that cast with
   * ClassCastException.
   */
  protected ActivityRoleChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ConstraintLayout clContainer, ConstraintLayout containerPop,
      ConstraintLayout containerPower, ConstraintLayout containerToolbar, EditText etInputChat,
      ImageView ivBg, ImageView ivHow, ImageView ivPowerCircle, ImageView ivRoleImg, View line1,
      View line2, View line3, LrpProgressBar2 progress, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tv1, TextView tvArmorCount,
      OutlinedTextView tvEpisode, TextView tvEpisodeDialog, OutlinedTextView tvEpisodeName,
      TextView tvNextMessage, TextView tvReopen, TextView tvSendChat, TextView tvStrategy,
      TextView tvTarget, TextView tvTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clContainer = clContainer;
    this.containerPop = containerPop;
    this.containerPower = containerPower;
    this.containerToolbar = containerToolbar;
    this.etInputChat = etInputChat;
    this.ivBg = ivBg;
    this.ivHow = ivHow;
    this.ivPowerCircle = ivPowerCircle;
    this.ivRoleImg = ivRoleImg;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tv1 = tv1;
    this.tvArmorCount = tvArmorCount;
    this.tvEpisode = tvEpisode;
    this.tvEpisodeDialog = tvEpisodeDialog;
    this.tvEpisodeName = tvEpisodeName;
    this.tvNextMessage = tvNextMessage;
    this.tvReopen = tvReopen;
    this.tvSendChat = tvSendChat;
    this.tvStrategy = tvStrategy;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  /**
   * Implemented by the subclass, which marks flag 0 dirty and schedules executeBindings.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    // Null until a listener is set.
    return mCall;
  }

  @NonNull
  public static ActivityRoleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoleChatBinding>inflateInternal(inflater, R.layout.activity_role_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoleChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoleChatBinding>inflateInternal(inflater, R.layout.activity_role_chat, null, false, component);
  }

  public static ActivityRoleChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoleChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result, so the view must be the root of an activity_role_chat layout.
    return (ActivityRoleChatBinding)bind(component, view, R.layout.activity_role_chat);
  }
}
