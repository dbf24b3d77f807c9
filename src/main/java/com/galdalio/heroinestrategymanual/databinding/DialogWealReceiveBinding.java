/*
 * Gives typed access to the six views of the dialog_weal_receive layout: two ImageViews for close
 * and image, and four TextViews for confirm, sub-content, title and weal. The layout declares no
 * bindable variables, so there is no setter or getter, and callers set text and listeners on the
 * fields directly. Instances come only from the static inflate and bind factories, which pass
 * R.layout.dialog_weal_receive to ViewDataBinding and cast the result.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_weal_receive.
public abstract class DialogWealReceiveBinding extends ViewDataBinding {
  /**
   * An ImageView rather than a button, so any click handling must be set on it by the caller.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeal;

  /**
   * The order of the views must match the fields they are assigned to; the four TextViews share a
   * type, so a swap would go unnoticed.
   */
  protected DialogWealReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView ivImage, TextView tvConfirm, TextView tvSubContent,
      TextView tvTitle, TextView tvWeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivImage = ivImage;
    this.tvConfirm = tvConfirm;
    this.tvSubContent = tvSubContent;
    this.tvTitle = tvTitle;
    this.tvWeal = tvWeal;
  }

  @NonNull
  public static DialogWealReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWealReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWealReceiveBinding>inflateInternal(inflater, R.layout.dialog_weal_receive, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWealReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWealReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWealReceiveBinding>inflateInternal(inflater, R.layout.dialog_weal_receive, null, false, component);
  }

  public static DialogWealReceiveBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_weal_receive, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWealReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWealReceiveBinding) bind(component, view, R.layout.dialog_weal_receive);
  }
}
