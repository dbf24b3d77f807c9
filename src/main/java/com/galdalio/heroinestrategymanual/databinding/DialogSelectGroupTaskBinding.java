/*
 * Typed handle on the dialog_select_group_task layout. It exposes the group list, the create-group
 * text and the close button, and it holds the one bindable click listener. Every static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's id and
 * casts the result, so the object returned is the concrete subclass that fills these fields. The
 * shorter overloads only add DataBindingUtil's default component.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_select_group_task: one click listener, "call".
public abstract class DialogSelectGroupTaskBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once by the constructor from the subclass's mapped
   * array, so they name the same views for the binding's whole life.
   */
  @NonNull
  public final RecyclerView rvGroupTask;

  @NonNull
  public final TextView tvCreateNewGroup;

  @NonNull
  public final ImageButton btnClose;

  /**
   * This stays null until the subclass's setCall stores a listener. getCall returns it exactly as
   * stored.
   */
  @Bindable
  protected View.OnClickListener mCall;

  protected DialogSelectGroupTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvGroupTask, TextView tvCreateNewGroup, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGroupTask = rvGroupTask;
    this.tvCreateNewGroup = tvCreateNewGroup;
    this.btnClose = btnClose;
  }

  /**
   * The implementing class stores the listener in mCall and requests a rebind so it reaches the
   * clickable views.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogSelectGroupTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent given here is used to inflate the layout, and attachToRoot decides whether the
    // new root is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectGroupTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectGroupTaskBinding>inflateInternal(inflater, R.layout.dialog_select_group_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectGroupTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectGroupTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view belongs to no parent until
    // the caller adds it.
    return ViewDataBinding.<DialogSelectGroupTaskBinding>inflateInternal(inflater, R.layout.dialog_select_group_task, null, false, component);
  }

  public static DialogSelectGroupTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectGroupTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of dialog_select_group_task. The cast assumes the library
    // returns the binding class registered for that layout id.
    return (DialogSelectGroupTaskBinding) bind(component, view, R.layout.dialog_select_group_task);
  }
}
