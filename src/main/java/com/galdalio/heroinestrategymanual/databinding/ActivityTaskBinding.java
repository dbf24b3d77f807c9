/*
 * Gives typed access to the views of the activity_task layout along with one bindable click
 * listener. Final view references are set once in the constructor. The listener lives in mCall and
 * changes only through the abstract setCall that ActivityTaskBindingImpl implements. The static
 * inflate and bind methods inflate or attach R.layout.activity_task through ViewDataBinding,
 * filling in the default binding component when none is passed.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalio.heroinestrategymanual.R;

public abstract class ActivityTaskBinding extends ViewDataBinding {
  /**
   * Read back through getCall and written by the subclass's setCall, which also requests the
   * rebind; null until set.
   */
  @Bindable
  protected View.OnClickListener mCall;

  public final ImageButton btnBack;

  public final ImageButton btnFavorite;

  public final ImageButton btnGenerate;

  public final ConstraintLayout containerCard;

  public final ConstraintLayout containerToolbar;

  public final ImageView ivAchievementChallenge;

  public final ImageView ivFreeReceive;

  public final ImageView ivLookTarget;

  public final RecyclerView recyclerView;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tvAddTask;

  public final TextView tvDate;

  public final TextView tvDay;

  public final TextView tvReceiveTask;

  public final TextView tvTitle;

  public final View viewReceiveTask;

  /**
   * Receives views already found in the inflated tree. ActivityTaskBindingImpl passes zero for
   * _localFieldCount, so no observable fields are tracked.
   */
  protected ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnFavorite, ImageButton btnGenerate,
      ConstraintLayout containerCard, ConstraintLayout containerToolbar,
      ImageView ivAchievementChallenge, ImageView ivFreeReceive, ImageView ivLookTarget,
      RecyclerView recyclerView, TextView tv1, TextView tv2, TextView tvAddTask,
      TextView tvDate, TextView tvDay, TextView tvReceiveTask, TextView tvTitle,
      View viewReceiveTask) {
    // The base constructor must run before the view fields are assigned; the arguments are stored
    // as given, without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFavorite = btnFavorite;
    this.btnGenerate = btnGenerate;
    this.containerCard = containerCard;
    this.containerToolbar = containerToolbar;
    this.ivAchievementChallenge = ivAchievementChallenge;
    this.ivFreeReceive = ivFreeReceive;
    this.ivLookTarget = ivLookTarget;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAddTask = tvAddTask;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvReceiveTask = tvReceiveTask;
    this.tvTitle = tvTitle;
    this.viewReceiveTask = viewReceiveTask;
  }

  /**
   * Abstract so the subclass can pair the field write with a dirty bit and a rebind request.
   */
  public abstract void setCall(View.OnClickListener call);

  public View.OnClickListener getCall() {
    return mCall;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; in every case the binding for
   * activity_task is returned.
   */
  public static ActivityTaskBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and no attach, leaving the caller to place the returned root view.
   */
  public static ActivityTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, null, false, component);
  }

  /**
   * Binds an already inflated view, which should be the root of an activity_task hierarchy.
   */
  public static ActivityTaskBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskBinding bind(View view, Object component) {
    return (ActivityTaskBinding)bind(component, view, R.layout.activity_task);
  }
}
