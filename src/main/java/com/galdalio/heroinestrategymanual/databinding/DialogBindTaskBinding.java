/*
 * Gives typed access to the views of the dialog_bind_task layout and holds one bindable click
 * listener, mCall. Callers get an instance through the static inflate or bind methods. These pass
 * the layout id to the data binding runtime, which builds the concrete subclass and hands it each
 * view. That subclass implements setCall and attaches the listener to the clickable views when the
 * pending bindings run. getCall only reads the stored field back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalio.heroinestrategymanual.R;

public abstract class DialogBindTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBind;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivYellowStrip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setCall and read back by getCall; it starts out null, so getCall
   * returns null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The view arguments come from the subclass, which takes each one from the array the runtime
   * filled while walking the inflated hierarchy; _localFieldCount is the number of observable
   * fields the binding watches.
   */
  protected DialogBindTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBind, TextView btnCancel, ImageButton btnClose, TextView btnConfirm,
      ConstraintLayout container, ImageView ivYellowStrip, RecyclerView recyclerView,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.ivYellowStrip = ivYellowStrip;
    this.recyclerView = recyclerView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setCall(@Nullable View.OnClickListener Call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogBindTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered as the default, which may be null; with attachToRoot
    // true the inflated tree is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBindTaskBinding>inflateInternal(inflater, R.layout.dialog_bind_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBindTaskBinding>inflateInternal(inflater, R.layout.dialog_bind_task, null, false, component);
  }

  /**
   * Binds a view that was already inflated from dialog_bind_task instead of inflating a new one.
   */
  public static DialogBindTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBindTaskBinding)bind(component, view, R.layout.dialog_bind_task);
  }
}
