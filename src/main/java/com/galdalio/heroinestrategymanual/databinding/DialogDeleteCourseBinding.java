/*
 * Holds the views of the dialog_delete_course layout, among them cancel, close and confirm
 * controls, and a bindable click listener, mCall. Obtain it with inflate for a new tree or with
 * bind for a tree already inflated from that layout. All paths reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_delete_course,
 * filling in the default component when none is passed. Applying mCall to views is the subclass's
 * job through its setCall.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public abstract class DialogDeleteCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Must be changed through setCall so the subclass flags it and schedules a rebind. A plain
   * assignment leaves the views unchanged.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Argument order is tied to the subclass's slot casts. For example, content comes from slot 7
   * and title from slot 5, so a change here needs the matching change there.
   */
  protected DialogDeleteCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, ImageButton btnClose, TextView btnConfirm, ConstraintLayout container,
      TextView content, TextView title, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.content = content;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public View.OnClickListener getCall() {
    return mCall;
  }

  public abstract void setCall(View.OnClickListener call);

  @NonNull
  public static DialogDeleteCourseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot controls whether the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteCourseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates dialog_delete_course and casts the library's binding for it to this type.
    return ViewDataBinding.<DialogDeleteCourseBinding>inflateInternal(inflater, R.layout.dialog_delete_course, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteCourseBinding inflate(LayoutInflater inflater, Object component) {
    // Null root and false produce a tree with no parent; the caller attaches it, for example as
    // dialog content.
    return ViewDataBinding.<DialogDeleteCourseBinding>inflateInternal(inflater, R.layout.dialog_delete_course, null, false, component);
  }

  public static DialogDeleteCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteCourseBinding bind(@NonNull View view, Object component) {
    // Only meaningful for a view tree inflated from dialog_delete_course, because that layout id
    // chooses the binding class being cast.
    return (DialogDeleteCourseBinding)bind(component, view, R.layout.dialog_delete_course);
  }
}
