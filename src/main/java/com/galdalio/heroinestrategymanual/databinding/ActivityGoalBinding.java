/*
 * Exposes the confirm and goal text views of the activity_goal layout and the static entry points
 * that inflate or bind it. The no-component overloads forward DataBindingUtil's default component
 * to the deprecated ones. Those call inflateInternal with the layout id, or bind over an existing
 * view, and cast the result to this type. A subclass supplies both views through the constructor.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for activity_goal; the Impl fills the views.
public abstract class ActivityGoalBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvGoal;

  /**
   * Only stores the two views; both are final, so a binding keeps the same view instances for its
   * whole life.
   */
  protected ActivityGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvConfirm, android.widget.TextView tvGoal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvGoal = tvGoal;
  }

  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree joins root; root may be null only when attachToRoot is
    // false.
    return ViewDataBinding.<ActivityGoalBinding>inflateInternal(inflater, R.layout.activity_goal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ActivityGoalBinding>inflateInternal(inflater, R.layout.activity_goal, null, false, component);
  }

  public static ActivityGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a tree already inflated from activity_goal and casts the result to this type.
    return (ActivityGoalBinding)bind(component, view, R.layout.activity_goal);
  }
}
