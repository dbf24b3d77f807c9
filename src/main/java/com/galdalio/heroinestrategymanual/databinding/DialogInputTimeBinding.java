/*
 * Declares typed handles to the views of the dialog_input_time layout, which has a time entry
 * field, two labels, an image, a close button and a start button, plus one bindable click
 * listener. A subclass fills the fields in constructor order and implements setCall. The static
 * inflate and bind methods create or attach the binding for R.layout.dialog_input_time, and the
 * short forms fall back to the default binding component.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public abstract class DialogInputTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnStartAttention;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etInputTime;

  @NonNull
  public final ImageView ivYellowStrip;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The listener shared by the click bindings. getCall returns whatever setCall last stored, or
   * null.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * A subclass must keep this argument order when it casts views from its mapped array, or the
   * fields will hold the wrong views.
   */
  protected DialogInputTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, TextView btnStartAttention, ConstraintLayout container,
      EditText etInputTime, ImageView ivYellowStrip, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnStartAttention = btnStartAttention;
    this.container = container;
    this.etInputTime = etInputTime;
    this.ivYellowStrip = ivYellowStrip;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogInputTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given component. attachToRoot decides whether the new root is
   * added to root or only takes its layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogInputTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputTimeBinding>inflateInternal(inflater, R.layout.dialog_input_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is left unattached.
    return ViewDataBinding.<DialogInputTimeBinding>inflateInternal(inflater, R.layout.dialog_input_time, null, false, component);
  }

  public static DialogInputTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that holds the dialog_input_time hierarchy.
    return (DialogInputTimeBinding)bind(component, view, R.layout.dialog_input_time);
  }
}
