/*
 * Declares typed references to the nineteen views of the activity_bind_phone layout, along with a
 * bindable click listener. It provides static factories that either inflate the layout or wrap an
 * existing view of it. Every factory goes through ViewDataBinding, which produces the concrete
 * subclass that supplies these references to the constructor and implements setCall. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  /**
   * A FrameLayout acts as the bind button, so a listener is attached to the container rather than
   * to a Button.
   */
  @NonNull
  public final FrameLayout btnBindPhone;

  @NonNull
  public final LinearLayoutCompat containerArea;

  @NonNull
  public final ConstraintLayout containerInput;

  @NonNull
  public final ConstraintLayout containerToolbar;

  /**
   * Material text input fields for the mobile number and the SMS code; their text is read directly
   * from these references, since no two-way binding is declared here.
   */
  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etSms;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references, so one call
   * can show or hide a whole set of these views.
   */
  @NonNull
  public final Group groupBindPhone;

  @NonNull
  public final Group groupSelectAccount;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvSelectPhoneAccount;

  @NonNull
  public final TextView tvSelectWxchatAccount;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final View view1;

  /**
   * Written only through the subclass's setCall; getCall returns null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mCall;

  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, FrameLayout btnBindPhone, LinearLayoutCompat containerArea,
      ConstraintLayout containerInput, ConstraintLayout containerToolbar,
      TextInputEditText etMobile, TextInputEditText etSms, Group groupBindPhone,
      Group groupSelectAccount, TextView tv1, TextView tv2, TextView tv3, TextView tvArea,
      TextView tvBindPhone, TextView tvPhoneHint, TextView tvSelectPhoneAccount,
      TextView tvSelectWxchatAccount, TextView tvSms, View view1) {
    // The count passed up tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBindPhone = btnBindPhone;
    this.containerArea = containerArea;
    this.containerInput = containerInput;
    this.containerToolbar = containerToolbar;
    this.etMobile = etMobile;
    this.etSms = etSms;
    this.groupBindPhone = groupBindPhone;
    this.groupSelectAccount = groupSelectAccount;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvArea = tvArea;
    this.tvBindPhone = tvBindPhone;
    this.tvPhoneHint = tvPhoneHint;
    this.tvSelectPhoneAccount = tvSelectPhoneAccount;
    this.tvSelectWxchatAccount = tvSelectWxchatAccount;
    this.tvSms = tvSms;
    this.view1 = view1;
  }

  /**
   * Implemented by the concrete subclass, which stores the listener and schedules a rebind.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so each inflate overload ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters, and the inflated root is
    // returned detached.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the cast assumes the view came from
    // activity_bind_phone.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
