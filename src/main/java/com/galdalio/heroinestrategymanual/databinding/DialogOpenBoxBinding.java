/*
 * Declares the typed fields of the dialog_open_box layout: a close button, texts, images, a
 * constraint Group, four SpineView animation views and the nested binding of an included
 * item_grow_target_page layout. inflate and bind hand R.layout.dialog_open_box to the data binding
 * library. The library constructs the concrete subclass and passes in both plain views and the
 * already-built nested binding. The call listener is held in mCall and written by the subclass's
 * setCall.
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

public abstract class DialogOpenBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  /**
   * A constraint Group draws nothing itself; it applies visibility to the views it references, so
   * toggling it shows or hides that set together.
   */
  @NonNull
  public final Group clReward;

  @NonNull
  public final ImageView ivCongratulation;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This is a binding object rather than a view: it owns the included layout's views. The subclass
   * forwards invalidation, pending checks, lifecycle and rebinding to it.
   */
  @NonNull
  public final ItemGrowTargetPageBinding layoutAvatar;

  /**
   * SpineView comes from the spine-android runtime and plays skeletal animations; these fields
   * only hold references and start nothing.
   */
  @NonNull
  public final SpineView spineViewBox;

  @NonNull
  public final SpineView spineViewBoxRing;

  @NonNull
  public final SpineView spineViewDown;

  @NonNull
  public final SpineView spineViewReward;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable so changes can be announced to observers; it stays null until setCall runs.
   */
  @Bindable
  protected View.OnClickListener mCall;

  protected DialogOpenBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, Group clReward, ImageView ivCongratulation, ImageView ivIcon,
      ItemGrowTargetPageBinding layoutAvatar, SpineView spineViewBox, SpineView spineViewBoxRing,
      SpineView spineViewDown, SpineView spineViewReward, TextView tvConfirm, TextView tvDesc,
      TextView tvHint, TextView tvTitle) {
    // The arguments arrive already cast by the subclass. The local field count passed through is
    // how many observables, here the nested binding, the base class may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clReward = clReward;
    this.ivCongratulation = ivCongratulation;
    this.ivIcon = ivIcon;
    this.layoutAvatar = layoutAvatar;
    this.spineViewBox = spineViewBox;
    this.spineViewBoxRing = spineViewBoxRing;
    this.spineViewDown = spineViewDown;
    this.spineViewReward = spineViewReward;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogOpenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenBoxBinding>inflateInternal(inflater, R.layout.dialog_open_box, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<DialogOpenBoxBinding>inflateInternal(inflater, R.layout.dialog_open_box, null, false, component);
  }

  public static DialogOpenBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view roots a dialog_open_box layout.
    return (DialogOpenBoxBinding)bind(component, view, R.layout.dialog_open_box);
  }
}
