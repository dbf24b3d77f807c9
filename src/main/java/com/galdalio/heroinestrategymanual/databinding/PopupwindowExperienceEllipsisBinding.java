/*
 * Abstract data binding for the experience ellipsis popup window, which exposes the edit and
 * delete text views. The inflate overloads build R.layout.popupwindow_experience_ellipsis through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists. Both
 * fall back to the default component. The subclass in this document supplies the two views from
 * slots 1 and 2.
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

// Binding for popupwindow_experience_ellipsis.
public abstract class PopupwindowExperienceEllipsisBinding extends ViewDataBinding {
  /**
   * Both fields are final and set only in the constructor.
   */
  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvDelete;

  /**
   * tvEdit comes first and tvDelete second, the same order as their slots, 1 and 2.
   */
  protected PopupwindowExperienceEllipsisBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEdit, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEdit = tvEdit;
    this.tvDelete = tvDelete;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; when it is false, root only
   * provides layout params.
   */
  @NonNull
  public static PopupwindowExperienceEllipsisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation of this layout passes through here with
   * R.layout.popupwindow_experience_ellipsis.
   */
  @NonNull
  @Deprecated
  public static PopupwindowExperienceEllipsisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupwindowExperienceEllipsisBinding>inflateInternal(inflater, R.layout.popupwindow_experience_ellipsis, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static PopupwindowExperienceEllipsisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null for the parent and false for attach.
   */
  @NonNull
  @Deprecated
  public static PopupwindowExperienceEllipsisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupwindowExperienceEllipsisBinding>inflateInternal(inflater, R.layout.popupwindow_experience_ellipsis, null, false, component);
  }

  /**
   * Attaches to a view already inflated from popupwindow_experience_ellipsis, using the default
   * component.
   */
  public static PopupwindowExperienceEllipsisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view has to belong to this layout.
   */
  @Deprecated
  public static PopupwindowExperienceEllipsisBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupwindowExperienceEllipsisBinding) bind(component, view, R.layout.popupwindow_experience_ellipsis);
  }
}
