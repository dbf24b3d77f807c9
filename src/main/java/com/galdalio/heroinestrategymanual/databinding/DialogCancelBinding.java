/*
 * Holds typed references to the eight views of dialog_cancel, including two ConstraintLayout
 * containers and an EditText. It also exposes the click listener variable that the concrete
 * subclass applies. The factory methods all lead to ViewDataBinding.inflateInternal or bind with
 * this layout id, using the default component unless a deprecated overload is given one. The
 * fields are final and set once in the constructor, so the view references never change for the
 * life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_cancel: one click listener, "call".
public abstract class DialogCancelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCancel1;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final TextView btnCancel2;

  @NonNull
  public final TextView btnCancel3;

  @NonNull
  public final ImageButton btnClose;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The argument order must match the slot order the subclass casts from its bindings array. That
   * order is container1, et, the four cancel texts split around container2, then btnClose.
   */
  protected DialogCancelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container1, EditText et, TextView btnCancel, TextView btnCancel1, ConstraintLayout container2, TextView btnCancel2, TextView btnCancel3, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container1 = container1;
    this.et = et;
    this.btnCancel = btnCancel;
    this.btnCancel1 = btnCancel1;
    this.container2 = container2;
    this.btnCancel2 = btnCancel2;
    this.btnCancel3 = btnCancel3;
    this.btnClose = btnClose;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCancelBinding>inflateInternal(inflater, R.layout.dialog_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCancelBinding>inflateInternal(inflater, R.layout.dialog_cancel, null, false, component);
  }

  public static DialogCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCancelBinding) bind(component, view, R.layout.dialog_cancel);
  }
}
