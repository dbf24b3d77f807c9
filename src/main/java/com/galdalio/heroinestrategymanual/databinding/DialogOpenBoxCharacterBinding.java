/*
 * Holds the views of the open-box character dialog layout and one click-listener variable, and
 * offers static methods that either inflate that layout or attach to a view already inflated from
 * it. Every inflate or bind call ends in the base data-binding code with the layout id; that code
 * builds the concrete subclass, which fills these final fields through the protected constructor.
 * The listener is kept in mCall but reaches the views only when the subclass runs its pending
 * bindings, so callers must change it with setCall rather than by writing the field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;
import com.esotericsoftware.spine.android.SpineView;

public abstract class DialogOpenBoxCharacterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView ivCongratulation;

  /**
   * This is the binding of an included layout, not a plain view, so the avatar part's own
   * variables and rebinds are driven through this object.
   */
  @NonNull
  public final ItemGrowTargetPageBinding layoutAvatar;

  @NonNull
  public final SpineView spineViewBox;

  @NonNull
  public final SpineView spineViewBoxRing;

  @NonNull
  public final SpineView spineViewCircle;

  @NonNull
  public final SpineView spineViewDown;

  @NonNull
  public final SpineView spineViewLight;

  @NonNull
  public final SpineView spineViewRing;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHint;

  /**
   * Bindable, so replacing it can be announced to property observers; the subclass announces it
   * under id 1.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The local field count lets the base size its table of observed fields; the subclass passes 1,
   * for the included avatar binding.
   */
  protected DialogOpenBoxCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ImageView ivCongratulation, ItemGrowTargetPageBinding layoutAvatar,
      SpineView spineViewBox, SpineView spineViewBoxRing, SpineView spineViewCircle,
      SpineView spineViewDown, SpineView spineViewLight, SpineView spineViewRing, TextView tvConfirm,
      TextView tvDesc, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivCongratulation = ivCongratulation;
    this.layoutAvatar = layoutAvatar;
    this.spineViewBox = spineViewBox;
    this.spineViewBoxRing = spineViewBoxRing;
    this.spineViewCircle = spineViewCircle;
    this.spineViewDown = spineViewDown;
    this.spineViewLight = spineViewLight;
    this.spineViewRing = spineViewRing;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvHint = tvHint;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogOpenBoxCharacterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with whatever default binding component is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenBoxCharacterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the layout to inflate, and the result is cast to this type.
    return ViewDataBinding.<DialogOpenBoxCharacterBinding>inflateInternal(inflater, R.layout.dialog_open_box_character, root, attachToRoot, component);
  }

  /**
   * With no parent given, the layout is inflated detached, so the root's layout_ attributes have
   * no parent to apply against until it is added to one.
   */
  @NonNull
  public static DialogOpenBoxCharacterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenBoxCharacterBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOpenBoxCharacterBinding>inflateInternal(inflater, R.layout.dialog_open_box_character, null, false, component);
  }

  @NonNull
  public static DialogOpenBoxCharacterBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenBoxCharacterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns what the base produces for this layout id, cast to this type.
    return (DialogOpenBoxCharacterBinding)bind(component, view, R.layout.dialog_open_box_character);
  }
}
