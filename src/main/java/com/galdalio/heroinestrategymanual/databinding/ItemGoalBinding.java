/*
 * Gives typed access to the item_goal layout: a FrameLayout background, an image view, an
 * LrpProgressBar1 and three text views, exposed as final fields set once in the constructor. The
 * static inflate overloads fill in DataBindingUtil's default component and call
 * ViewDataBinding.inflateInternal with R.layout.item_goal, either under a given parent with an
 * attach flag or with no parent, and bind wraps a view that has already been inflated. Callers
 * then change the views directly through the fields.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;
import com.galdalio.heroinestrategymanual.widget.LrpProgressBar1;

public abstract class ItemGoalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LrpProgressBar1 progress;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvProgress;

  /**
   * Six view parameters are assigned in declaration order; the subclass must pass them in the same
   * order.
   */
  protected ItemGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bg, ImageView iv, LrpProgressBar1 progress, TextView tv1, TextView tv2,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.iv = iv;
    this.progress = progress;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvProgress = tvProgress;
  }

  /**
   * root only supplies layout params when attachToRoot is false; the caller adds the view itself.
   */
  @NonNull
  public static ItemGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoalBinding>inflateInternal(inflater, R.layout.item_goal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout params until it is added somewhere.
   */
  @NonNull
  public static ItemGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoalBinding>inflateInternal(inflater, R.layout.item_goal, null, false, component);
  }

  /**
   * Uses an already inflated item_goal view instead of creating a new one.
   */
  public static ItemGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoalBinding)bind(component, view, R.layout.item_goal);
  }
}
