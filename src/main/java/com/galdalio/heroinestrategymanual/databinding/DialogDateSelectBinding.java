/*
 * Holds the four views of dialog_date_select, three text views and a date picker, plus the click
 * listener value that a subclass applies. inflate builds the view tree from the layout, and bind
 * wraps an existing one. The overloads without a component fill in the default from
 * DataBindingUtil, and the two-argument inflate always inflates without a parent.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_date_select: one click listener, "call".
public abstract class DialogDateSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLongTerm;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Named after the layout id data_picker. The subclass shown does not give it the listener.
   */
  @NonNull
  public final DatePicker dataPicker;

  /**
   * One listener is shared by all the clickable views. getCall returns it, and the subclass's
   * setCall replaces it.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Views are assigned once here and stay fixed for the life of the binding.
   */
  protected DialogDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvLongTerm, TextView tvConfirm, DatePicker dataPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvLongTerm = tvLongTerm;
    this.tvConfirm = tvConfirm;
    this.dataPicker = dataPicker;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDateSelectBinding>inflateInternal(inflater, R.layout.dialog_date_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDateSelectBinding>inflateInternal(inflater, R.layout.dialog_date_select, null, false, component);
  }

  /**
   * Reuses a root already inflated from dialog_date_select instead of inflating again.
   */
  public static DialogDateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDateSelectBinding) bind(component, view, R.layout.dialog_date_select);
  }
}
