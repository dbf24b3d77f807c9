/*
 * Gives typed access to the item_episode_chat layout: it holds its one text view as a final field
 * and offers static factories that either inflate the layout or wrap a view that already holds it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_episode_chat,
 * using DataBindingUtil's default component when none is passed, and bind ends in
 * ViewDataBinding.bind with the same layout id. ItemEpisodeChatBindingImpl finds the view and
 * handles rebinding.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public abstract class ItemEpisodeChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSummaryContent;

  /**
   * Receives the view already located instead of searching for it, so whichever subclass maps the
   * layout decides where it comes from; _localFieldCount passes straight to ViewDataBinding.
   */
  protected ItemEpisodeChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSummaryContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSummaryContent = tvSummaryContent;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ItemEpisodeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEpisodeChatBinding>inflateInternal(inflater, R.layout.item_episode_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params until it is added to a container.
   */
  @NonNull
  public static ItemEpisodeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEpisodeChatBinding>inflateInternal(inflater, R.layout.item_episode_chat, null, false, component);
  }

  /**
   * Wraps a view that already holds item_episode_chat instead of inflating a new one.
   */
  public static ItemEpisodeChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpisodeChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEpisodeChatBinding)bind(component, view, R.layout.item_episode_chat);
  }
}
