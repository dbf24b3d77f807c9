/*
 * Gives typed access to the activity_login_v2 layout. The constructor takes the nine views the
 * subclass pulls from its binding array and keeps them in final public fields. The static inflate
 * and bind methods all resolve through ViewDataBinding with R.layout.activity_login_v2. The single
 * bindable value is a click listener in mCall, written by the subclass's setCall and read by
 * getCall.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for activity_login_v2; the Impl fills the views.
public abstract class ActivityLoginV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnLogin;

  @NonNull
  public final LinearLayoutCompat containerArea;

  /**
   * etInviteCode, etMobile, etSms, ivCheck, tvArea and tvProtocol come from slots 6 through 11.
   * These are views found only by id, and they are never given the listener.
   */
  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSms;

  @Bindable
  protected View.OnClickListener mCall;

  protected ActivityLoginV2Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout btnLogin, LinearLayoutCompat containerArea, EditText etInviteCode, EditText etMobile, EditText etSms, ImageView ivCheck, TextView tvArea, TextView tvProtocol, TextView tvSms) {
    // The subclass passes 0 as the local field count, so no observable fields are watched for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.containerArea = containerArea;
    this.etInviteCode = etInviteCode;
    this.etMobile = etMobile;
    this.etSms = etSms;
    this.ivCheck = ivCheck;
    this.tvArea = tvArea;
    this.tvProtocol = tvProtocol;
    this.tvSms = tvSms;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here or in the two-argument form below, which inflates with
    // no parent and without attaching.
    return ViewDataBinding.<ActivityLoginV2Binding>inflateInternal(inflater, R.layout.activity_login_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginV2Binding>inflateInternal(inflater, R.layout.activity_login_v2, null, false, component);
  }

  public static ActivityLoginV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginV2Binding)bind(component, view, R.layout.activity_login_v2);
  }
}
