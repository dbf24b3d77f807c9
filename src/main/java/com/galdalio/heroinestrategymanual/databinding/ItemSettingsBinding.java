/*
 * Gives typed access to item_settings: an arrow image and three text views (title, subtitle and
 * right title), each a final field set once by the constructor. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_settings. bind attaches to an existing view
 * instead. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

// Binding for item_settings.
public abstract class ItemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemArrow;

  @NonNull
  public final TextView tvItemRightTitle;

  @NonNull
  public final TextView tvItemSubTitle;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * The parameters follow field-name order, not slot order. The implementing class passes slots 4,
   * 3, 2 and 1 in that sequence.
   */
  protected ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivItemArrow, TextView tvItemRightTitle, TextView tvItemSubTitle, TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemArrow = ivItemArrow;
    this.tvItemRightTitle = tvItemRightTitle;
    this.tvItemSubTitle = tvItemSubTitle;
    this.tvItemTitle = tvItemTitle;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without a
    // container's layout parameters.
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, null, false, component);
  }

  public static ItemSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding for item_settings, so view should be the root of that layout.
    return (ItemSettingsBinding) bind(component, view, R.layout.item_settings);
  }
}
