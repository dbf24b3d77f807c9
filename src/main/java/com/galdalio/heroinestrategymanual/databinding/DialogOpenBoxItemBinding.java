/*
 * Holds the views of the open-box item dialog layout, among them a constraint Group of reward
 * views and several Spine animation views, plus one click-listener variable. The static inflate
 * and bind methods hand the layout id to the base data-binding code, which creates the concrete
 * subclass and fills these final fields through the protected constructor. The listener is kept in
 * mCall but reaches the views only when the subclass runs its bindings, so callers change it
 * through setCall.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;
import com.esotericsoftware.spine.android.SpineView;

public abstract class DialogOpenBoxItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  /**
   * A constraint Group sets visibility for the views it references as a unit; it holds no children
   * itself.
   */
  @NonNull
  public final Group clReward;

  @NonNull
  public final ImageView ivCongratulation;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SpineView spineViewBox;

  @NonNull
  public final SpineView spineViewBoxRing;

  @NonNull
  public final SpineView spineViewReward;

  @NonNull
  public final SpineView spineViewStar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable, so a new listener can be announced to observers; the subclass uses id 1.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The local field count sizes the base's table of observed fields; the subclass passes 0, as it
   * observes nothing.
   */
  protected DialogOpenBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, Group clReward, ImageView ivCongratulation, ImageView ivIcon,
      SpineView spineViewBox, SpineView spineViewBoxRing, SpineView spineViewReward,
      SpineView spineViewStar, TextView tvConfirm, TextView tvDesc, TextView tvHint,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clReward = clReward;
    this.ivCongratulation = ivCongratulation;
    this.ivIcon = ivIcon;
    this.spineViewBox = spineViewBox;
    this.spineViewBoxRing = spineViewBoxRing;
    this.spineViewReward = spineViewReward;
    this.spineViewStar = spineViewStar;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations mark the listener dirty and request a rebind, so views see it only after the
   * next pass.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogOpenBoxItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with whatever default binding component is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenBoxItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this dialog's layout by id and casts the result to this type.
    return ViewDataBinding.<DialogOpenBoxItemBinding>inflateInternal(inflater, R.layout.dialog_open_box_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenBoxItemBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, detached, so the root's layout_ attributes wait until it is added
    // to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenBoxItemBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with false means the view is never attached here.
    return ViewDataBinding.<DialogOpenBoxItemBinding>inflateInternal(inflater, R.layout.dialog_open_box_item, null, false, component);
  }

  @NonNull
  public static DialogOpenBoxItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenBoxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base produces the binding for this layout id; the cast fixes the return type.
    return (DialogOpenBoxItemBinding)bind(component, view, R.layout.dialog_open_box_item);
  }
}
