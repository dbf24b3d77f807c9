/*
 * Declares the views of the dialog_goal_task layout, a title, a subtitle, a recycler view and a
 * close button, plus the click listener that a subclass binds. Instances are made through the
 * static inflate and bind overloads. The ones without a component substitute
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which hand the layout
 * id to ViewDataBinding. Only mCall changes after construction, through the abstract setCall.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_goal_task: one click listener, "call".
public abstract class DialogGoalTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Null until setCall runs; getCall returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mCall;

  protected DialogGoalTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvSubTitle, RecyclerView recyclerView, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.recyclerView = recyclerView;
    this.btnClose = btnClose;
  }

  /**
   * The implementation stores the listener, marks it dirty and schedules a rebind, so the listener
   * reaches the views on the next binding pass rather than at once.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogGoalTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoalTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoalTaskBinding>inflateInternal(inflater, R.layout.dialog_goal_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoalTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoalTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so layout params on the layout's root element are not applied
    // until the view is attached.
    return ViewDataBinding.<DialogGoalTaskBinding>inflateInternal(inflater, R.layout.dialog_goal_task, null, false, component);
  }

  public static DialogGoalTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoalTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGoalTaskBinding) bind(component, view, R.layout.dialog_goal_task);
  }
}
