/*
 * Declares typed handles to the views of the dialog_novice_task_reward layout, plus one bindable
 * click listener. That layout has containers, text labels, three star images, a check image, a
 * custom progress bar and a PropView. A subclass receives the twenty views through the constructor
 * and implements setCall, which decides which views get the listener. The static factories inflate
 * R.layout.dialog_novice_task_reward or bind an existing view, and the shorter overloads pass
 * DataBindingUtil.getDefaultComponent().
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

import com.galdalio.heroinestrategymanual.R;
import com.galdalio.heroinestrategymanual.widget.LrpProgressBar1;
import com.galdalio.heroinestrategymanual.widget.PropView;

public abstract class DialogNoviceTaskRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView holder1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLazer;

  @NonNull
  public final LrpProgressBar1 progress;

  @NonNull
  public final PropView propView;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvProgress;

  /**
   * The listener is held here for the subclass's click bindings. getCall returns it as stored, and
   * it stays null until set.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * All twenty view arguments are positional, and the three containers and the three stars are
   * easy to swap. A subclass must pass them in exactly this order, or each field will hold the
   * wrong view.
   */
  protected DialogNoviceTaskRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, ConstraintLayout container,
      ConstraintLayout container1, ConstraintLayout container2, TextView content,
      TextView holder1, ImageView iv2, ImageView ivCheck, ImageView ivLazer,
      LrpProgressBar1 progress, PropView propView, ImageView shadow, ImageView star1, ImageView star2,
      ImageView star3, TextView title, TextView tv1, TextView tv2, TextView tvMain,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.container = container;
    this.container1 = container1;
    this.container2 = container2;
    this.content = content;
    this.holder1 = holder1;
    this.iv2 = iv2;
    this.ivCheck = ivCheck;
    this.ivLazer = ivLazer;
    this.progress = progress;
    this.propView = propView;
    this.shadow = shadow;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvMain = tvMain;
    this.tvProgress = tvProgress;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogNoviceTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the reward layout with the given component. When attachToRoot is true the root is
   * added to root, and otherwise root only lends layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogNoviceTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoviceTaskRewardBinding>inflateInternal(inflater, R.layout.dialog_novice_task_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoviceTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place the returned root, for example in a
    // dialog window.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoviceTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false for attachToRoot leave the root view detached.
    return ViewDataBinding.<DialogNoviceTaskRewardBinding>inflateInternal(inflater, R.layout.dialog_novice_task_reward, null, false, component);
  }

  public static DialogNoviceTaskRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoviceTaskRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, which assumes the view was inflated from
    // dialog_novice_task_reward.
    return (DialogNoviceTaskRewardBinding)bind(component, view, R.layout.dialog_novice_task_reward);
  }
}
