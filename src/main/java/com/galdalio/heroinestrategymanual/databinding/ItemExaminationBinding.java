/*
 * Gives typed access to the item_examination layout: the root ConstraintLayout, an image view and
 * a text view, all exposed as final fields. The static inflate overloads add DataBindingUtil's
 * default component and call ViewDataBinding.inflateInternal with R.layout.item_examination, with
 * or without a parent, and bind wraps a view that has already been inflated.
 * ItemExaminationBindingImpl supplies the views and the rebinding logic; here container is the
 * root itself, so no separate root field exists.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public abstract class ItemExaminationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView letter;

  @NonNull
  public final TextView tvOption;

  /**
   * The three view parameters are assigned in the order given, so the subclass must pass them in
   * the same order.
   */
  protected ItemExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView letter, TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.letter = letter;
    this.tvOption = tvOption;
  }

  /**
   * root only lends layout params when attachToRoot is false; the caller then adds the view
   * itself.
   */
  @NonNull
  public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExaminationBinding>inflateInternal(inflater, R.layout.item_examination, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout params until it is placed in a container.
   */
  @NonNull
  public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExaminationBinding>inflateInternal(inflater, R.layout.item_examination, null, false, component);
  }

  /**
   * Attaches to a view that already holds item_examination.
   */
  public static ItemExaminationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExaminationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExaminationBinding)bind(component, view, R.layout.item_examination);
  }
}
