/*
 * Typed handle on dialog_selection, exposing its OK text view and close button and nothing
 * bindable. The static inflate and bind methods resolve the layout through ViewDataBinding with
 * this layout's id and cast the result to this type. The overloads without a component add
 * DataBindingUtil's default component. The concrete subclass supplies both views from its mapped
 * array.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_selection.
public abstract class DialogSelectionBinding extends ViewDataBinding {
  /**
   * The OK control is typed as a TextView, and the subclass's cast must agree with that.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Both views arrive already found by id, so this constructor only stores them. It adds no
   * listener and no variable.
   */
  protected DialogSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOk, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnClose = btnClose;
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component. The parent and attachToRoot pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectionBinding>inflateInternal(inflater, R.layout.dialog_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back with no parent, because null and false are passed for parent and attach.
    return ViewDataBinding.<DialogSelectionBinding>inflateInternal(inflater, R.layout.dialog_selection, null, false, component);
  }

  public static DialogSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_selection for the lookup and the cast to succeed.
    return (DialogSelectionBinding) bind(component, view, R.layout.dialog_selection);
  }
}
