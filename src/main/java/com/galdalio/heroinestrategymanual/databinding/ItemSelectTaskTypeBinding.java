/*
 * Gives typed access to item_select_task_type, whose only exposed view is the text field
 * tvGroupName, set once in the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_select_task_type. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). bind wraps a view that already
 * exists instead of inflating a new one.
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

// Binding for item_select_task_type.
public abstract class ItemSelectTaskTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGroupName;

  /**
   * Called by the implementing class, which passes the view from slot 1 and a field count of 0.
   */
  protected ItemSelectTaskTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static ItemSelectTaskTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTaskTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or only takes layout parameters
    // from it.
    return ViewDataBinding.<ItemSelectTaskTypeBinding>inflateInternal(inflater, R.layout.item_select_task_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTaskTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes no parent and attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemSelectTaskTypeBinding>inflateInternal(inflater, R.layout.item_select_task_type, null, false, component);
  }

  public static ItemSelectTaskTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTaskTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_select_task_type.
    return (ItemSelectTaskTypeBinding) bind(component, view, R.layout.item_select_task_type);
  }
}
