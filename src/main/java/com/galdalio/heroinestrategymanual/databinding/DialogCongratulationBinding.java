/*
 * Exposes the seventeen views of dialog_congratulation as final fields. They include star, check
 * and icon images, several text views, a progress bar with its label, a RecyclerView, a habit
 * container with a count, and a close button. The abstract setCall, implemented by the concrete
 * subclass, stores the one click listener shared by the clickable views, and getCall returns it.
 * All static inflate and bind overloads reach ViewDataBinding with this layout id. They use
 * DataBindingUtil's default component unless a deprecated form is called.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_congratulation: one click listener, "call".
public abstract class DialogCongratulationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLazer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tv3;

  /**
   * Nothing here sets an adapter or layout manager. The caller configures the list through this
   * reference.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout containerHabit;

  @NonNull
  public final TextView tvHabitCount;

  @NonNull
  public final ImageButton btnClose;

  /**
   * The subclass applies this to containerHabit and btnClose, so onClick must branch on the View
   * it receives.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The seventeen view arguments come in the same order as the subclass's binding slots 1–17.
   * Reordering either side would assign views to the wrong fields or fail a cast.
   */
  protected DialogCongratulationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLazer, TextView title, ImageView star1, ImageView star2, ImageView star3, ImageView ivCheck, TextView tv1, ImageView iv2, TextView tv2, TextView tvMain, ProgressBar progress, TextView tvProgress, TextView tv3, RecyclerView recyclerView, ConstraintLayout containerHabit, TextView tvHabitCount, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLazer = ivLazer;
    this.title = title;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.ivCheck = ivCheck;
    this.tv1 = tv1;
    this.iv2 = iv2;
    this.tv2 = tv2;
    this.tvMain = tvMain;
    this.progress = progress;
    this.tvProgress = tvProgress;
    this.tv3 = tv3;
    this.recyclerView = recyclerView;
    this.containerHabit = containerHabit;
    this.tvHabitCount = tvHabitCount;
    this.btnClose = btnClose;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once. False only uses root for layout
    // parameters.
    return ViewDataBinding.<DialogCongratulationBinding>inflateInternal(inflater, R.layout.dialog_congratulation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null here, so the content is returned detached.
    return ViewDataBinding.<DialogCongratulationBinding>inflateInternal(inflater, R.layout.dialog_congratulation, null, false, component);
  }

  public static DialogCongratulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from dialog_congratulation.
   */
  @Deprecated
  public static DialogCongratulationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCongratulationBinding) bind(component, view, R.layout.dialog_congratulation);
  }
}
