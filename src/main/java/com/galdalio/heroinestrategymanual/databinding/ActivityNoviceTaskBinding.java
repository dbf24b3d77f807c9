/*
 * Provides typed references to the activity_novice_task layout's views (toolbar, a strip image, a
 * task-count text and a RecyclerView) and a single click-listener variable. Every inflate and bind
 * overload resolves through ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_novice_task, so the concrete subclass mapped to that layout performs the
 * construction; the overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * constructor fixes the view fields, and mCall is changed only through the abstract setCall.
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

public abstract class ActivityNoviceTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final ImageView ivYellowStrip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFinishNoviceTaskCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass applies this listener to btnBack alone.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The subclass supplies these from its bindings array; the parameter order here defines which
   * slot each view must come from.
   */
  protected ActivityNoviceTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ConstraintLayout containerToolbar, ImageView ivYellowStrip,
      RecyclerView recyclerView, TextView tvFinishNoviceTaskCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.containerToolbar = containerToolbar;
    this.ivYellowStrip = ivYellowStrip;
    this.recyclerView = recyclerView;
    this.tvFinishNoviceTaskCount = tvFinishNoviceTaskCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations record the listener, set its dirty bit and request a rebind; null is allowed.
   */
  public abstract void setCall(@Nullable View.OnClickListener Call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static ActivityNoviceTaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used for layout params only and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoviceTaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoviceTaskBinding>inflateInternal(inflater, R.layout.activity_novice_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoviceTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoviceTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached.
    return ViewDataBinding.<ActivityNoviceTaskBinding>inflateInternal(inflater, R.layout.activity_novice_task, null, false, component);
  }

  public static ActivityNoviceTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoviceTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_novice_task.
    return (ActivityNoviceTaskBinding)bind(component, view, R.layout.activity_novice_task);
  }
}
