/*
 * Exposes the list, confirm and close views of dialog_episode_target and the click listener field
 * a subclass binds to them. inflate builds the layout and bind wraps a root inflated from it. Both
 * hand back the ViewDataBinding result cast to this type, and the component-free overloads use the
 * default from DataBindingUtil.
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

// Binding for dialog_episode_target: one click listener, "call".
public abstract class DialogEpisodeTargetBinding extends ViewDataBinding {
  /**
   * Typed only as RecyclerView; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Holds the listener last passed to setCall, or null before any call.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The views are stored once and never reassigned, because the fields are final.
   */
  protected DialogEpisodeTargetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView btnConfirm, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.btnConfirm = btnConfirm;
    this.btnClose = btnClose;
  }

  /**
   * The subclass stores the listener and schedules a rebind to apply it.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogEpisodeTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEpisodeTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEpisodeTargetBinding>inflateInternal(inflater, R.layout.dialog_episode_target, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEpisodeTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEpisodeTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogEpisodeTargetBinding>inflateInternal(inflater, R.layout.dialog_episode_target, null, false, component);
  }

  /**
   * Reuses a view already inflated from dialog_episode_target instead of inflating another.
   */
  public static DialogEpisodeTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEpisodeTargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEpisodeTargetBinding) bind(component, view, R.layout.dialog_episode_target);
  }
}
