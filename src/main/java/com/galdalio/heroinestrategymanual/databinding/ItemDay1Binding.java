/*
 * Exposes the twelve views of the item_day_1 layout as final fields and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in a ViewDataBinding library call given R.layout.item_day_1. That call builds the concrete
 * subclass, which fills the fields through the protected constructor. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for item_day_1.
public abstract class ItemDay1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerOppo;

  @NonNull
  public final LinearLayout containerTask;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final ImageView ivWow;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvOppoExtra;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTip;

  /**
   * Receives the views already resolved by the subclass and stores them unchanged. The parameters
   * run in field-name order, not layout order, so each caller must pass the matching view in each
   * position.
   */
  protected ItemDay1Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerOppo, LinearLayout containerTask, ImageView iv1, ImageView ivSymbol, ImageView ivWow, TextView tvDate, TextView tvDay, TextView tvDay1, TextView tvExtra, TextView tvOppoExtra, TextView tvSlogan, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerOppo = containerOppo;
    this.containerTask = containerTask;
    this.iv1 = iv1;
    this.ivSymbol = ivSymbol;
    this.ivWow = ivWow;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDay1 = tvDay1;
    this.tvExtra = tvExtra;
    this.tvOppoExtra = tvOppoExtra;
    this.tvSlogan = tvSlogan;
    this.tvTip = tvTip;
  }

  /**
   * Inflates with the given parent. With attachToRoot false the parent only supplies layout
   * parameters, and the caller adds the root view later.
   */
  @NonNull
  public static ItemDay1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDay1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDay1Binding>inflateInternal(inflater, R.layout.item_day_1, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the root view gets no layout parameters
   * from a parent until it is added somewhere.
   */
  @NonNull
  public static ItemDay1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDay1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDay1Binding>inflateInternal(inflater, R.layout.item_day_1, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_day_1. The layout id tells the library which binding
   * to build.
   */
  public static ItemDay1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDay1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDay1Binding) bind(component, view, R.layout.item_day_1);
  }
}
