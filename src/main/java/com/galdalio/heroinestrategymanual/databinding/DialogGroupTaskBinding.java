/*
 * Declares the views of the dialog_group_task layout, a title, an EditText, an OK text button and
 * a close button, together with the click listener that a subclass binds. Instances come from the
 * static inflate and bind methods. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the layout
 * id to ViewDataBinding. The view fields never change after the constructor; mCall is set only
 * through the abstract setCall.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_group_task: one click listener, "call".
public abstract class DialogGroupTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Nothing here binds its text; it is exposed as a plain field.
   */
  @NonNull
  public final EditText et;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageButton btnClose;

  @Bindable
  protected View.OnClickListener mCall;

  protected DialogGroupTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, EditText et, TextView btnOk, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.et = et;
    this.btnOk = btnOk;
    this.btnClose = btnClose;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogGroupTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only provides layout params, and the new root stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGroupTaskBinding>inflateInternal(inflater, R.layout.dialog_group_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGroupTaskBinding>inflateInternal(inflater, R.layout.dialog_group_task, null, false, component);
  }

  public static DialogGroupTaskBinding bind(@NonNull View view) {
    // Binds an existing dialog_group_task root view to this binding type using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGroupTaskBinding) bind(component, view, R.layout.dialog_group_task);
  }
}
