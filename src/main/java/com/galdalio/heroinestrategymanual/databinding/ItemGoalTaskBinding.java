/*
 * Exposes the three TextViews of the item_goal_task layout as final fields and provides inflate
 * and bind factories. Each factory ends in a ViewDataBinding library call with
 * R.layout.item_goal_task. The library creates the concrete subclass, which resolves the views and
 * passes them to the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

// Binding for item_goal_task.
public abstract class ItemGoalTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field-name order (main, reward, title), so callers must pass the reward view
   * second even though its layout slot is 3.
   */
  protected ItemGoalTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMain, TextView tvReward, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMain = tvMain;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemGoalTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflater adds the root to the parent. With false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoalTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoalTaskBinding>inflateInternal(inflater, R.layout.item_goal_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoalTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoalTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoalTaskBinding>inflateInternal(inflater, R.layout.item_goal_task, null, false, component);
  }

  public static ItemGoalTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoalTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_goal_task and returns it as this type.
    return (ItemGoalTaskBinding) bind(component, view, R.layout.item_goal_task);
  }
}
