/*
 * Holds the views of the dialog_upgrade_success layout: a role image, the nickname, level and
 * content texts, and a plain View that serves as the confirm target. It also holds one bindable
 * click listener. The static inflate and bind factories pass R.layout.dialog_upgrade_success to
 * ViewDataBinding and cast the result, so every instance comes from that layout. The concrete
 * subclass fills the view fields through the protected constructor and implements setCall. This
 * class only stores the listener in mCall and returns it from getCall, which gives null until a
 * listener is set.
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

// Binding for dialog_upgrade_success: one click listener, "call".
public abstract class DialogUpgradeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRoleImg;

  @NonNull
  public final TextView tvNicknameContent;

  @NonNull
  public final TextView tvLevelContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as a plain View, so the layout may use any kind of view as the confirm target; the
   * subclass attaches the listener here.
   */
  @NonNull
  public final View viewConfirm;

  /**
   * Set only through the subclass's setCall, which also schedules the rebind that attaches it to
   * viewConfirm.
   */
  @Bindable
  protected View.OnClickListener mCall;

  protected DialogUpgradeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRoleImg, TextView tvNicknameContent, TextView tvLevelContent, TextView tvContent, View viewConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRoleImg = ivRoleImg;
    this.tvNicknameContent = tvNicknameContent;
    this.tvLevelContent = tvLevelContent;
    this.tvContent = tvContent;
    this.viewConfirm = viewConfirm;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpgradeSuccessBinding>inflateInternal(inflater, R.layout.dialog_upgrade_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUpgradeSuccessBinding>inflateInternal(inflater, R.layout.dialog_upgrade_success, null, false, component);
  }

  public static DialogUpgradeSuccessBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from dialog_upgrade_success, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpgradeSuccessBinding) bind(component, view, R.layout.dialog_upgrade_success);
  }
}
