/*
 * Declares the public view fields and the bindable click listener for the dialog_result layout,
 * and the static inflate and bind factories that create its binding. Overloads without a component
 * supply DataBindingUtil's default component and forward to deprecated ones that pass
 * R.layout.dialog_result to the base class. setCall is abstract, so a subclass decides how mCall
 * is applied, and getCall returns whatever that subclass last stored.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public abstract class DialogResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnRestartSelect;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerReward;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout t1;

  @NonNull
  public final ImageView title;

  /**
   * Null until a subclass's setCall stores a listener.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Eight views are stored in final fields in parameter order; the base class receives only the
   * component, root and local field count.
   */
  protected DialogResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, TextView btnOk, TextView btnRestartSelect,
      ConstraintLayout container, LinearLayout containerReward, TextView content,
      ConstraintLayout t1, ImageView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.btnRestartSelect = btnRestartSelect;
    this.container = container;
    this.containerReward = containerReward;
    this.content = content;
    this.t1 = t1;
    this.title = title;
  }

  public abstract void setCall(@Nullable View.OnClickListener Call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogResultBinding>inflateInternal(inflater, R.layout.dialog_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root stands alone.
    return ViewDataBinding.<DialogResultBinding>inflateInternal(inflater, R.layout.dialog_result, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static DialogResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to dialog_result.
    return (DialogResultBinding)bind(component, view, R.layout.dialog_result);
  }
}
