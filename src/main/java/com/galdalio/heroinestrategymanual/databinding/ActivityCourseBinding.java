/*
 * Declares the views of activity_course that callers reach by name: a toolbar container, a
 * RecyclerView, a SmartRefreshLayout and three score text views. It also holds one bindable click
 * listener in mCall. The subclass created through the static inflate and bind methods implements
 * setCall and applies the listener to its own private views. This class only stores the field and
 * exposes getCall.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// Binding for activity_course; the Impl fills the views.
public abstract class ActivityCourseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAmountDaysScore;

  @NonNull
  public final TextView tvAmountKnowledgeScore;

  @NonNull
  public final TextView tvAmountTasksScore;

  /**
   * Null until setCall runs. The subclass reads it during its rebind pass, so assigning it
   * directly would skip both the dirty flag and the property notification.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Called from the subclass with views cast from its slot array; the three score views arrive in
   * days, knowledge, tasks order.
   */
  protected ActivityCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerToolbar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvAmountDaysScore, TextView tvAmountKnowledgeScore, TextView tvAmountTasksScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerToolbar = containerToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAmountDaysScore = tvAmountDaysScore;
    this.tvAmountKnowledgeScore = tvAmountKnowledgeScore;
    this.tvAmountTasksScore = tvAmountTasksScore;
  }

  /**
   * The subclass's version stores into mCall, marks bit 0x1 and requests a rebind.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  /**
   * In this three-argument form, attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, giving a tree with no parent.
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, null, false, component);
  }

  /**
   * Finds the binding for an already inflated activity_course view and casts it to this type.
   */
  public static ActivityCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseBinding)bind(component, view, R.layout.activity_course);
  }
}
