/*
 * Gives callers a typed handle on the view_role_course_detail layout. The static inflate and bind
 * methods get an instance through ViewDataBinding. The constructor stores each located view in a
 * final field. The single bindable variable, a click listener, is read here, while a subclass
 * supplies setCall and applies the listener. Callers inflate or bind first and then set the
 * listener. The view fields never change after construction.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * The class is abstract, so every instance returned by the static factories is a subclass that
 * provides setCall and the binding logic.
 */
public abstract class ViewRoleCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnExplain;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAmountDays;

  @NonNull
  public final TextView tvAmountDaysScore;

  @NonNull
  public final TextView tvAmountKnowledge;

  @NonNull
  public final TextView tvAmountKnowledgeScore;

  @NonNull
  public final TextView tvAmountTasks;

  @NonNull
  public final TextView tvAmountTasksScore;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvRoleName;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Receives views that the subclass has already found and cast. Because the fields are final, a
   * binding stays tied to the one view tree it was built from. _localFieldCount tells the base
   * class how many observable fields it must track for this binding.
   */
  protected ViewRoleCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnExplain, ConstraintLayout clContainer, FrameLayout flContainer,
      ImageView ivAvatar, ImageView ivTag, RecyclerView recyclerView, TextView tv1,
      TextView tvAmountDays, TextView tvAmountDaysScore, TextView tvAmountKnowledge,
      TextView tvAmountKnowledgeScore, TextView tvAmountTasks, TextView tvAmountTasksScore,
      TextView tvCourseTime, TextView tvRoleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExplain = btnExplain;
    this.clContainer = clContainer;
    this.flContainer = flContainer;
    this.ivAvatar = ivAvatar;
    this.ivTag = ivTag;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tvAmountDays = tvAmountDays;
    this.tvAmountDaysScore = tvAmountDaysScore;
    this.tvAmountKnowledge = tvAmountKnowledge;
    this.tvAmountKnowledgeScore = tvAmountKnowledgeScore;
    this.tvAmountTasks = tvAmountTasks;
    this.tvAmountTasksScore = tvAmountTasksScore;
    this.tvCourseTime = tvCourseTime;
    this.tvRoleName = tvRoleName;
  }

  /**
   * An implementation stores the listener and schedules a rebind. The listener reaches the views
   * only when bindings execute.
   */
  public abstract void setCall(@Nullable View.OnClickListener Call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static ViewRoleCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant below, and both inflate the
   * same layout resource.
   */
  @NonNull
  @Deprecated
  public static ViewRoleCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewRoleCourseDetailBinding>inflateInternal(inflater, R.layout.view_role_course_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the view gets no layout parameters from a
   * container until it is added to one.
   */
  @NonNull
  public static ViewRoleCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoleCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRoleCourseDetailBinding>inflateInternal(inflater, R.layout.view_role_course_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ViewRoleCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view against this layout id and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static ViewRoleCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRoleCourseDetailBinding)bind(component, view, R.layout.view_role_course_detail);
  }
}
