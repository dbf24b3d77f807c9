/*
 * Holds the views of the permission dialog layout, a confirm text, a container, a content text and
 * a title image, plus one click-listener variable kept in mCall. The static inflate and bind
 * methods pass the layout id to the base data-binding code, which creates the concrete subclass
 * and fills these final fields through the protected constructor; setCall is left to that
 * subclass.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView content;

  /**
   * The title is an ImageView, so it takes an image, not text.
   */
  @NonNull
  public final ImageView title;

  /**
   * Bindable, so a new listener can be announced to observers.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The local field count is passed straight to the base, which sizes its table of observed fields
   * with it.
   */
  protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, ConstraintLayout container, TextView content, ImageView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.content = content;
    this.title = title;
  }

  /**
   * Left abstract; the subclass decides how the listener reaches the views.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogPermissionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with whatever default binding component is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this dialog's layout by id and casts the result to this type.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean this call never attaches the view.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base returns for this layout id.
    return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
  }
}
