/*
 * Declares the typed handle for the dialog_receive_day_hourglass layout. It holds a close button,
 * two images, a confirm text view, a description text view and a bindable click listener. The
 * constructor only stores the views it is given, and setCall is left abstract, so a subclass
 * decides how the listener reaches the views. The inflate and bind statics resolve
 * R.layout.dialog_receive_day_hourglass through ViewDataBinding and cast the result to this type.
 * The shorter overloads use DataBindingUtil's default component.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_receive_day_hourglass: one click listener, "call".
public abstract class DialogReceiveDayHourglassBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView ivBlindBox;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  /**
   * Read back by getCall; this class itself never writes it.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The views arrive already found; their order here is the order a subclass must pass them to
   * super.
   */
  protected DialogReceiveDayHourglassBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnClose, ImageView ivBlindBox, ImageView ivTitle, TextView tvConfirm, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivBlindBox = ivBlindBox;
    this.ivTitle = ivTitle;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
  }

  /**
   * Declared without a body, so the subclass alone decides how the listener is stored and which
   * views get it.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogReceiveDayHourglassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReceiveDayHourglassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Generic inflation entry for this layout; every other inflate overload funnels into this one
    // or its null-parent twin.
    return ViewDataBinding.<DialogReceiveDayHourglassBinding>inflateInternal(inflater, R.layout.dialog_receive_day_hourglass, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReceiveDayHourglassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReceiveDayHourglassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view.
    return ViewDataBinding.<DialogReceiveDayHourglassBinding>inflateInternal(inflater, R.layout.dialog_receive_day_hourglass, null, false, component);
  }

  public static DialogReceiveDayHourglassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceiveDayHourglassBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails at the cast if the view was not inflated from this layout.
    return (DialogReceiveDayHourglassBinding) bind(component, view, R.layout.dialog_receive_day_hourglass);
  }
}
