/*
 * Exposes the views of item_course as final fields: a FrameLayout, an ImageView and eight
 * TextViews. Callers create an instance with the static inflate overloads from
 * R.layout.item_course or wrap an existing tree with bind. The overloads lacking a component fill
 * in DataBindingUtil's default and delegate to the ones that take it. The root container is not a
 * field, so it is reached through getRoot.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for item_course.
public abstract class ItemCourseBinding extends ViewDataBinding {
  /**
   * This container is a child of the root, not the root itself: the subclass takes it from slot 1.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAmountDaysScore;

  @NonNull
  public final TextView tvAmountKnowledgeScore;

  @NonNull
  public final TextView tvAmountTasksScore;

  @NonNull
  public final TextView tvCourseAction;

  @NonNull
  public final TextView tvCourseHint;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvLookCourse;

  @NonNull
  public final TextView tvRoleName;

  /**
   * The parameter order follows the field names, not the layout. A subclass has to pass each
   * mapped view in its matching position.
   */
  protected ItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, ImageView ivAvatar, TextView tvAmountDaysScore, TextView tvAmountKnowledgeScore, TextView tvAmountTasksScore, TextView tvCourseAction, TextView tvCourseHint, TextView tvCourseTime, TextView tvLookCourse, TextView tvRoleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivAvatar = ivAvatar;
    this.tvAmountDaysScore = tvAmountDaysScore;
    this.tvAmountKnowledgeScore = tvAmountKnowledgeScore;
    this.tvAmountTasksScore = tvAmountTasksScore;
    this.tvCourseAction = tvCourseAction;
    this.tvCourseHint = tvCourseHint;
    this.tvCourseTime = tvCourseTime;
    this.tvLookCourse = tvLookCourse;
    this.tvRoleName = tvRoleName;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree joins root at once. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach return a tree that the caller must add to a container.
    return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, null, false, component);
  }

  public static ItemCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by the item_course layout id, so view should be the root of such a tree.
    return (ItemCourseBinding) bind(component, view, R.layout.item_course);
  }
}
