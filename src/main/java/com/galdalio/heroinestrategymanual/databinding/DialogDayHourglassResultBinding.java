/*
 * Exposes the three views of dialog_day_hourglass_result and the listener field its subclass
 * binds; in the subclass shown, only tvConfirm receives that listener. Instances come from
 * inflate, which builds the layout, or from bind, which wraps an existing root. The overloads
 * without a component pass the default component from DataBindingUtil.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_day_hourglass_result: one click listener, "call".
public abstract class DialogDayHourglassResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLazer;

  @NonNull
  public final TextView tvHourglass;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Starts as null. It is written by the subclass's setCall and read back by getCall.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Called by the subclass with the views cast from its bindings array, in the order ivLazer,
   * tvHourglass, tvConfirm.
   */
  protected DialogDayHourglassResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLazer, TextView tvHourglass, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLazer = ivLazer;
    this.tvHourglass = tvHourglass;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The subclass stores the listener and requests a rebind that attaches it to tvConfirm.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogDayHourglassResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDayHourglassResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDayHourglassResultBinding>inflateInternal(inflater, R.layout.dialog_day_hourglass_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDayHourglassResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDayHourglassResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDayHourglassResultBinding>inflateInternal(inflater, R.layout.dialog_day_hourglass_result, null, false, component);
  }

  /**
   * Wraps a root already inflated from dialog_day_hourglass_result rather than building a new one.
   */
  public static DialogDayHourglassResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDayHourglassResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDayHourglassResultBinding) bind(component, view, R.layout.dialog_day_hourglass_result);
  }
}
