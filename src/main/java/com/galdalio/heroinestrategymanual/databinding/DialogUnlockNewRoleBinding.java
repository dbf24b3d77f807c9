/*
 * Holds typed references to the role image, the name, armor and description texts, a confirm view
 * and a close button from dialog_unlock_new_role, plus one bindable click listener, and offers
 * inflate and bind factories. The binding never writes the texts or the image, so callers fill
 * them after inflating. Only viewConfirm and btnClose receive the listener, through the subclass's
 * bind pass.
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

// Binding for dialog_unlock_new_role: one click listener, "call".
public abstract class DialogUnlockNewRoleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRoleImg;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvRoleArmor;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as a plain View, so any view with this id fits. It becomes clickable through the shared
   * listener.
   */
  @NonNull
  public final View viewConfirm;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Handler for viewConfirm and btnClose; null until setCall.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Receives the views in the order of the subclass's slot array, slots 1 to 6.
   */
  protected DialogUnlockNewRoleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRoleImg, TextView tvRoleName, TextView tvRoleArmor, TextView tvContent, View viewConfirm, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRoleImg = ivRoleImg;
    this.tvRoleName = tvRoleName;
    this.tvRoleArmor = tvRoleArmor;
    this.tvContent = tvContent;
    this.viewConfirm = viewConfirm;
    this.btnClose = btnClose;
  }

  /**
   * Implementations must also mark the binding dirty and request a rebind, or the views keep the
   * old listener.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  /**
   * attachToRoot decides whether the tree is added to root or root only lends layout parameters.
   */
  @NonNull
  public static DialogUnlockNewRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockNewRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockNewRoleBinding>inflateInternal(inflater, R.layout.dialog_unlock_new_role, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnlockNewRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockNewRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockNewRoleBinding>inflateInternal(inflater, R.layout.dialog_unlock_new_role, null, false, component);
  }

  /**
   * Wraps an existing view of this layout; the result is cast to this type.
   */
  public static DialogUnlockNewRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockNewRoleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUnlockNewRoleBinding) bind(component, view, R.layout.dialog_unlock_new_role);
  }
}
