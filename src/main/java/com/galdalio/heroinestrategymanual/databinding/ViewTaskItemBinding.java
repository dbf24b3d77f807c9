/*
 * Exposes the view_task_item layout's four image views and four text views as typed final fields,
 * and offers the static ways to get a binding for that layout. The inflate overloads all end in
 * inflateInternal with R.layout.view_task_item. The bind overloads cast the base bind result for
 * the same layout. The concrete subclass finds the views and passes them through the protected
 * constructor in alphabetical field order, not layout order.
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

// Binding for view_task_item.
public abstract class ViewTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivGoalNew;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnlockLevel;

  /**
   * The parameter order must match exactly: four ImageViews, then four TextViews. Same-typed
   * neighbours such as tv1 and tv2 could be swapped without a compile error and would then point
   * at each other's views.
   */
  protected ViewTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnSwitch, ImageView iv, ImageView ivGoalNew, ImageView ivTip, TextView tv1, TextView tv2, TextView tvTip, TextView tvUnlockLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.iv = iv;
    this.ivGoalNew = ivGoalNew;
    this.ivTip = ivTip;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTip = tvTip;
    this.tvUnlockLevel = tvUnlockLevel;
  }

  @NonNull
  public static ViewTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskItemBinding>inflateInternal(inflater, R.layout.view_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached, so the caller adds it
    // to a parent later, as a RecyclerView item holder would.
    return ViewDataBinding.<ViewTaskItemBinding>inflateInternal(inflater, R.layout.view_task_item, null, false, component);
  }

  public static ViewTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_task_item; the cast relies on the base bind
    // returning a binding for that layout.
    return (ViewTaskItemBinding) bind(component, view, R.layout.view_task_item);
  }
}
