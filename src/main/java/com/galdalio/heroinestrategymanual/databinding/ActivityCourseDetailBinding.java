/*
 * Declares the activity_course_detail views that callers use: a FrameLayout, a TextView, a toolbar
 * container, a RecyclerView, a SmartRefreshLayout and a RoleCourseDetailView. It also holds a
 * bindable click listener. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and cast what comes back. setCall is left to the subclass, which stores the
 * listener and applies it during its rebind pass.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;
import com.galdalio.heroinestrategymanual.widget.RoleCourseDetailView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// Binding for activity_course_detail; the Impl fills the views.
public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  /**
   * Tagged in the subclass, so it receives the click listener; tvSaveCourse is found by id and
   * does not.
   */
  @NonNull
  public final FrameLayout btnSaveCourse;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoleCourseDetailView roleView;

  @NonNull
  public final TextView tvSaveCourse;

  /**
   * Holds the listener set through setCall; null until then.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout btnSaveCourse, ConstraintLayout containerToolbar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RoleCourseDetailView roleView, TextView tvSaveCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveCourse = btnSaveCourse;
    this.containerToolbar = containerToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.roleView = roleView;
    this.tvSaveCourse = tvSaveCourse;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  /**
   * Returns whatever setCall last stored, which may be null.
   */
  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  /**
   * attachToRoot true adds the inflated tree to root; root may be null.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the tree is returned unattached.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated activity_course_detail; the result is cast to this type.
   */
  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
