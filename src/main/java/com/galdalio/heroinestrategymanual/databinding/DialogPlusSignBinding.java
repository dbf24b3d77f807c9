/*
 * Declares typed references to six views of the dialog_plus_sign layout and the bindable click
 * listener mCall, and creates bindings for that layout. The inflate overloads inflate
 * R.layout.dialog_plus_sign through ViewDataBinding.inflateInternal, and bind attaches to a view
 * that has already been inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setCall is abstract so the subclass can mark the listener
 * dirty and apply it, while getCall only reads mCall.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public abstract class DialogPlusSignBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clReceivePrice;

  @NonNull
  public final LinearLayout llAskAi;

  @NonNull
  public final LinearLayout llCreateTask;

  @NonNull
  public final LinearLayout llReceiveTask;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Each view argument goes into the final field of the same name; the superclass gets the
   * component, the root and the count of observed fields.
   */
  protected DialogPlusSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clReceivePrice, LinearLayout llAskAi,
      LinearLayout llCreateTask, LinearLayout llReceiveTask, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clReceivePrice = clReceivePrice;
    this.llAskAi = llAskAi;
    this.llCreateTask = llCreateTask;
    this.llReceiveTask = llReceiveTask;
    this.tvPrice = tvPrice;
  }

  /**
   * The subclass stores the listener in mCall, sets its dirty bit and schedules a rebind; a null
   * listener is accepted.
   */
  public abstract void setCall(@Nullable View.OnClickListener Call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogPlusSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so the layout is added to root only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlusSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPlusSignBinding>inflateInternal(inflater, R.layout.dialog_plus_sign, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlusSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlusSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPlusSignBinding>inflateInternal(inflater, R.layout.dialog_plus_sign, null, false, component);
  }

  public static DialogPlusSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlusSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated dialog_plus_sign layout.
    return (DialogPlusSignBinding)bind(component, view, R.layout.dialog_plus_sign);
  }
}
