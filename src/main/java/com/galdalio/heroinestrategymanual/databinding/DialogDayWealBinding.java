/*
 * Typed holder for the views of the dialog_day_weal layout, including a RecyclerView, plus one
 * bindable click listener, mCall. inflate creates a fresh tree from the layout, and bind wraps a
 * tree already inflated from it. Every overload passes R.layout.dialog_day_weal to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, defaulting the component through
 * DataBindingUtil. The subclass implements setCall and decides when and where the listener is
 * applied.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalio.heroinestrategymanual.R;

public abstract class DialogDayWealBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivDayWealTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvActivityRule;

  @NonNull
  public final TextView tvWealReceive;

  /**
   * Only setCall in the subclass flags a change. Assigning this field directly leaves the views on
   * their previous listener until another rebind happens.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The parameter order must line up with the casts the subclass applies to its bindings array.
   * For example, recyclerView is cast from slot 7 and tv1 from slot 6.
   */
  protected DialogDayWealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ConstraintLayout container, ImageView ivDayWealTitle,
      RecyclerView recyclerView, TextView tv1, TextView tvActivityRule, TextView tvWealReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.container = container;
    this.ivDayWealTitle = ivDayWealTitle;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tvActivityRule = tvActivityRule;
    this.tvWealReceive = tvWealReceive;
  }

  public View.OnClickListener getCall() {
    return mCall;
  }

  public abstract void setCall(View.OnClickListener call);

  @NonNull
  public static DialogDayWealBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. When attachToRoot is false, root only provides layout params
    // for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDayWealBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates dialog_day_weal and returns the binding the library creates for that layout, cast
    // to this type.
    return ViewDataBinding.<DialogDayWealBinding>inflateInternal(inflater, R.layout.dialog_day_weal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDayWealBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDayWealBinding inflate(LayoutInflater inflater, Object component) {
    // Passing null and false gives a detached tree, so the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<DialogDayWealBinding>inflateInternal(inflater, R.layout.dialog_day_weal, null, false, component);
  }

  public static DialogDayWealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDayWealBinding bind(@NonNull View view, Object component) {
    // Valid only for views inflated from dialog_day_weal, since the layout id is what picks this
    // binding type before the cast.
    return (DialogDayWealBinding)bind(component, view, R.layout.dialog_day_weal);
  }
}
