/*
 * Gives typed access to the views of the dialog_day_poster layout and holds one bindable click
 * listener, mCall, for that layout. Instances come from inflate, which builds a new view tree from
 * the layout, or from bind, which wraps a tree already built from it. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_day_poster, and
 * uses the default binding component when none is given. setCall is left to the subclass, which
 * owns the dirty-flag and rebind logic that moves the listener onto the views.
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

import com.galdalio.heroinestrategymanual.R;

public abstract class DialogDayPosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivDayPoster;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReceiveTask;

  @NonNull
  public final View viewReceiveTask;

  /**
   * Write it through setCall rather than directly. A direct write marks nothing dirty, so the
   * views keep the old listener until something else triggers a rebind.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The subclass passes views taken from its bindings array in this exact parameter order. Adding
   * or reordering a view here means changing the subclass's argument list to match.
   */
  protected DialogDayPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ConstraintLayout clContainer, ImageView ivDayPoster,
      TextView tvContent, TextView tvDay, TextView tvDesc, TextView tvReceiveTask,
      View viewReceiveTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clContainer = clContainer;
    this.ivDayPoster = ivDayPoster;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvReceiveTask = tvReceiveTask;
    this.viewReceiveTask = viewReceiveTask;
  }

  public View.OnClickListener getCall() {
    return mCall;
  }

  public abstract void setCall(View.OnClickListener call);

  @NonNull
  public static DialogDayPosterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. attachToRoot chooses whether the new tree is
    // added to root or root is only used to size its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDayPosterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogDayPosterBinding>inflateInternal(inflater, R.layout.dialog_day_poster, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDayPosterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDayPosterBinding inflate(LayoutInflater inflater, Object component) {
    // A null root with false returns a parentless tree that ignores any parent layout params until
    // the caller adds it somewhere.
    return ViewDataBinding.<DialogDayPosterBinding>inflateInternal(inflater, R.layout.dialog_day_poster, null, false, component);
  }

  public static DialogDayPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDayPosterBinding bind(@NonNull View view, Object component) {
    // The cast is only sound for a view tree inflated from dialog_day_poster, because that layout
    // id is what selects the concrete binding type.
    return (DialogDayPosterBinding)bind(component, view, R.layout.dialog_day_poster);
  }
}
