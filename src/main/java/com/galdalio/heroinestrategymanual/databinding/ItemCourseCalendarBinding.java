/*
 * Exposes item_course_calendar's single ImageView, ivTaskCount, and the static ways to obtain it.
 * inflate builds a new tree from R.layout.item_course_calendar, and bind wraps an existing one.
 * Every overload that lacks a component takes DataBindingUtil's default and calls the overload
 * that has it.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for item_course_calendar.
public abstract class ItemCourseCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTaskCount;

  /**
   * The view is supplied by the subclass from slot 1 of its mapped array.
   */
  protected ItemCourseCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTaskCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskCount = ivTaskCount;
  }

  @NonNull
  public static ItemCourseCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the tree stays detached.
    return ViewDataBinding.<ItemCourseCalendarBinding>inflateInternal(inflater, R.layout.item_course_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned tree itself.
    return ViewDataBinding.<ItemCourseCalendarBinding>inflateInternal(inflater, R.layout.item_course_calendar, null, false, component);
  }

  public static ItemCourseCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by the item_course_calendar layout id, so view should come from that layout.
    return (ItemCourseCalendarBinding) bind(component, view, R.layout.item_course_calendar);
  }
}
