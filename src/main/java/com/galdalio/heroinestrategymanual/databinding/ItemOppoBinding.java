/*
 * Exposes the six views of the item_oppo layout as final fields. Static factories produce a
 * binding either by inflating R.layout.item_oppo or by wrapping a view already inflated from it.
 * Every factory ends in a ViewDataBinding helper that returns the concrete subclass. That
 * subclass's constructor pulls the views out of the tree and hands them to the protected
 * constructor here, so each field is set once and never reassigned.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for item_oppo.
public abstract class ItemOppoBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this is the layout's root itself, which the subclass reads from slot
   * 0.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerTip;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView letter;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvLock;

  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed. Views arrive in
   * alphabetical field order, not slot order, so each argument must line up by position with its
   * field.
   */
  protected ItemOppoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, LinearLayout containerTip, ImageView ivLock, ImageView letter, TextView tv, TextView tvLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.containerTip = containerTip;
    this.ivLock = ivLock;
    this.letter = letter;
    this.tv = tv;
    this.tvLock = tvLock;
  }

  @NonNull
  public static ItemOppoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOppoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOppoBinding>inflateInternal(inflater, R.layout.item_oppo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOppoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container until
    // the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOppoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOppoBinding>inflateInternal(inflater, R.layout.item_oppo, null, false, component);
  }

  public static ItemOppoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOppoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_oppo inflation for the cast to hold.
    return (ItemOppoBinding) bind(component, view, R.layout.item_oppo);
  }
}
