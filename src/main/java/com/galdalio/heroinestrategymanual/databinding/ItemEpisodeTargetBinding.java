/*
 * Gives typed access to the item_episode_target layout: an image view and a text view, exposed as
 * final fields set once in the constructor. The static inflate overloads either take a parent with
 * an attach flag or take no parent, and each fills in DataBindingUtil's default component before
 * calling ViewDataBinding.inflateInternal with R.layout.item_episode_target. bind wraps a view
 * that has already been inflated. ItemEpisodeTargetBindingImpl finds both views and handles
 * rebinding.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public abstract class ItemEpisodeTargetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckTarget;

  @NonNull
  public final TextView tvTargetContent;

  /**
   * The order of the two view parameters must match the order the subclass passes them in, or the
   * wrong view lands in each field.
   */
  protected ItemEpisodeTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckTarget, TextView tvTargetContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckTarget = ivCheckTarget;
    this.tvTargetContent = tvTargetContent;
  }

  /**
   * attachToRoot false leaves adding the root to root up to the caller; root then only supplies
   * layout params.
   */
  @NonNull
  public static ItemEpisodeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEpisodeTargetBinding>inflateInternal(inflater, R.layout.item_episode_target, root, attachToRoot, component);
  }

  /**
   * No parent, so no layout params until the caller adds the root somewhere.
   */
  @NonNull
  public static ItemEpisodeTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEpisodeTargetBinding>inflateInternal(inflater, R.layout.item_episode_target, null, false, component);
  }

  /**
   * Uses an existing item_episode_target view instead of inflating a new one.
   */
  public static ItemEpisodeTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpisodeTargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEpisodeTargetBinding)bind(component, view, R.layout.item_episode_target);
  }
}
