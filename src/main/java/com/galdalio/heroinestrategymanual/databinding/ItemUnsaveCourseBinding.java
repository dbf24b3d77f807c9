/*
 * Abstract data binding for the unsaved course item, which exposes two text views. The inflate
 * overloads build R.layout.item_unsave_course through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that already exists. Both use the default component when none is
 * given. The subclass in this document fills the fields through the protected constructor.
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

// Binding for item_unsave_course.
public abstract class ItemUnsaveCourseBinding extends ViewDataBinding {
  /**
   * The two fields are final and assigned only in the constructor.
   */
  @NonNull
  public final TextView tvSaveCourse;

  @NonNull
  public final TextView tvUnsaveContent;

  /**
   * tvSaveCourse comes before tvUnsaveContent here, which is alphabetical order and the reverse of
   * their slot numbers.
   */
  protected ItemUnsaveCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSaveCourse, TextView tvUnsaveContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSaveCourse = tvSaveCourse;
    this.tvUnsaveContent = tvUnsaveContent;
  }

  /**
   * attachToRoot decides whether the new view is added to root; when it is false, root only
   * provides layout params.
   */
  @NonNull
  public static ItemUnsaveCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The single place where R.layout.item_unsave_course is chosen for inflation.
   */
  @NonNull
  @Deprecated
  public static ItemUnsaveCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnsaveCourseBinding>inflateInternal(inflater, R.layout.item_unsave_course, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, through the overload below.
   */
  @NonNull
  public static ItemUnsaveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attach to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemUnsaveCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUnsaveCourseBinding>inflateInternal(inflater, R.layout.item_unsave_course, null, false, component);
  }

  /**
   * For a view already inflated from item_unsave_course; the default component is supplied here.
   */
  public static ItemUnsaveCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view has to come from this layout.
   */
  @Deprecated
  public static ItemUnsaveCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUnsaveCourseBinding) bind(component, view, R.layout.item_unsave_course);
  }
}
