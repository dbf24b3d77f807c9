/*
 * Abstract binding for the butler chat screen. It keeps the id-bearing views as final fields
 * alongside one bindable click listener. A subclass passes the views into the constructor and
 * implements setCall, which stores mCall; getCall reads it back. The static inflate overloads
 * inflate R.layout.activity_butler_chat through ViewDataBinding.inflateInternal, while bind
 * attaches to a view that is already inflated. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.esotericsoftware.spine.android.SpineView;
import com.galdalio.heroinestrategymanual.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// Binding for activity_butler_chat; the Impl fills the views.
public abstract class ActivityButlerChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final EditText etInputChat;

  @NonNull
  public final SpineView inputSpineView;

  @NonNull
  public final SpineView lowpowerSpineView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SpineView spineView;

  @NonNull
  public final TextView tvButlerSpeak;

  @NonNull
  public final TextView tvPowerCount;

  @NonNull
  public final TextView tvSendChat;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view is
   * assigned once and cannot change, since the fields are final.
   */
  protected ActivityButlerChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerToolbar, EditText etInputChat, SpineView inputSpineView, SpineView lowpowerSpineView, ProgressBar progress, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, SpineView spineView, TextView tvButlerSpeak, TextView tvPowerCount, TextView tvSendChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerToolbar = containerToolbar;
    this.etInputChat = etInputChat;
    this.inputSpineView = inputSpineView;
    this.lowpowerSpineView = lowpowerSpineView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spineView = spineView;
    this.tvButlerSpeak = tvButlerSpeak;
    this.tvPowerCount = tvPowerCount;
    this.tvSendChat = tvSendChat;
  }

  /**
   * Declared abstract, so storing the listener and rebinding the views is left to the subclass.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static ActivityButlerChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing null with attachToRoot false returns a detached tree; with a root and false, the
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityButlerChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to the binding it creates.
    return ViewDataBinding.<ActivityButlerChatBinding>inflateInternal(inflater, R.layout.activity_butler_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityButlerChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityButlerChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityButlerChatBinding>inflateInternal(inflater, R.layout.activity_butler_chat, null, false, component);
  }

  public static ActivityButlerChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityButlerChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_butler_chat.
    return (ActivityButlerChatBinding)bind(component, view, R.layout.activity_butler_chat);
  }
}
