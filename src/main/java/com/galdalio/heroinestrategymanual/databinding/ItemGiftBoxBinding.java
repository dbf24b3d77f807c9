/*
 * Gives typed access to the item_gift_box layout and carries one data value. Nine views are
 * exposed as final fields, the container and status controls among them, and the layout also has a
 * bindable SignDayInfo held in mItem, read through getItem and written through the abstract
 * setItem. The static inflate overloads fill in DataBindingUtil's default component and call
 * ViewDataBinding.inflateInternal with R.layout.item_gift_box; bind wraps an existing view.
 * ItemGiftBoxBindingImpl supplies the views and setItem's behaviour, and the layout's item
 * variable id is routed to setItem there.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;
import com.galdalio.lib_framework.network.model.SignDayInfo;

public abstract class ItemGiftBoxBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnBg;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivGiftBox;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected SignDayInfo mItem;

  /**
   * Nine view parameters are assigned in declaration order; the subclass has to pass them in
   * exactly that order.
   */
  protected ItemGiftBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnBg, ConstraintLayout clContainer, Guideline guideline,
      ImageView ivGiftBox, ImageView ivStatus, TextView tvCount, TextView tvDesc,
      TextView tvRewardTitle, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBg = btnBg;
    this.clContainer = clContainer;
    this.guideline = guideline;
    this.ivGiftBox = ivGiftBox;
    this.ivStatus = ivStatus;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvRewardTitle = tvRewardTitle;
    this.tvStatus = tvStatus;
  }

  /**
   * Left abstract so the subclass decides what storing the item does to the views and dirty flags.
   */
  public abstract void setItem(@Nullable SignDayInfo item);

  @Nullable
  public SignDayInfo getItem() {
    return mItem;
  }

  /**
   * root only supplies layout params when attachToRoot is false; the caller must add the view.
   */
  @NonNull
  public static ItemGiftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftBoxBinding>inflateInternal(inflater, R.layout.item_gift_box, root, attachToRoot, component);
  }

  /**
   * No parent, so no layout params until the root is placed in a container.
   */
  @NonNull
  public static ItemGiftBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftBoxBinding>inflateInternal(inflater, R.layout.item_gift_box, null, false, component);
  }

  /**
   * Wraps a view that already holds item_gift_box.
   */
  public static ItemGiftBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftBoxBinding)bind(component, view, R.layout.item_gift_box);
  }
}
