/*
 * Holds typed references to the title, subtitle, input field, OK text and close button of the
 * dialog_task_input layout, and offers static inflate and bind factories that produce the concrete
 * subclass. It declares no bindable variables. Callers therefore wire these views themselves, for
 * example attaching listeners to btnOk and btnClose and reading the text of et.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_task_input.
public abstract class DialogTaskInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageButton btnClose;

  /**
   * The fields are final and set once here from the array the subclass builds; rebinding never
   * reassigns them.
   */
  protected DialogTaskInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView subtitle, EditText et, TextView btnOk, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.et = et;
    this.btnOk = btnOk;
    this.btnClose = btnClose;
  }

  /**
   * Default-component overload. attachToRoot true adds the inflated tree to root; false uses root
   * only for layout parameters.
   */
  @NonNull
  public static DialogTaskInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskInputBinding>inflateInternal(inflater, R.layout.dialog_task_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path with an explicit component. It passes null and false, so the result has no
   * parent.
   */
  @NonNull
  @Deprecated
  public static DialogTaskInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskInputBinding>inflateInternal(inflater, R.layout.dialog_task_input, null, false, component);
  }

  /**
   * Binds an existing view. That view must come from dialog_task_input, because the result is cast
   * to this type.
   */
  public static DialogTaskInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskInputBinding) bind(component, view, R.layout.dialog_task_input);
  }
}
