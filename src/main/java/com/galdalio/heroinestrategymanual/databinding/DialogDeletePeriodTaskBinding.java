/*
 * Exposes the views of the dialog_delete_period_task layout, including two delete options and a
 * confirm control, alongside one bindable click listener, mCall. inflate builds the tree from the
 * layout, and bind attaches to an already inflated one. Every overload hands
 * R.layout.dialog_delete_period_task to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * using DataBindingUtil's default component unless one is supplied. setCall is abstract, so the
 * subclass decides how the listener is flagged and applied to the views.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public abstract class DialogDeletePeriodTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDeletePeriodTask;

  @NonNull
  public final TextView tvDeleteTask;

  /**
   * Change it only via setCall. Writing the field directly does not schedule the rebind that moves
   * a listener onto the views.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The subclass fills these parameters from its bindings array in this fixed order. Inserting or
   * reordering a view requires the same change on its side.
   */
  protected DialogDeletePeriodTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, TextView btnConfirm,
      ConstraintLayout container, TextView content, TextView title, TextView tvDeletePeriodTask,
      TextView tvDeleteTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.content = content;
    this.title = title;
    this.tvDeletePeriodTask = tvDeletePeriodTask;
    this.tvDeleteTask = tvDeleteTask;
  }

  public View.OnClickListener getCall() {
    return mCall;
  }

  public abstract void setCall(View.OnClickListener call);

  @NonNull
  public static DialogDeletePeriodTaskBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only informs the new
    // tree's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeletePeriodTaskBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates dialog_delete_period_task and casts the binding the library creates for it.
    return ViewDataBinding.<DialogDeletePeriodTaskBinding>inflateInternal(inflater, R.layout.dialog_delete_period_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeletePeriodTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeletePeriodTaskBinding inflate(LayoutInflater inflater, Object component) {
    // Null root and false return a tree without a parent, so the caller is responsible for
    // attaching it.
    return ViewDataBinding.<DialogDeletePeriodTaskBinding>inflateInternal(inflater, R.layout.dialog_delete_period_task, null, false, component);
  }

  public static DialogDeletePeriodTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeletePeriodTaskBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view tree inflated from dialog_delete_period_task, since that
    // layout id selects the concrete binding.
    return (DialogDeletePeriodTaskBinding)bind(component, view, R.layout.dialog_delete_period_task);
  }
}
