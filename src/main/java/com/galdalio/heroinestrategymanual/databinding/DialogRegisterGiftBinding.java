/*
 * Declares the typed view fields and the bindable click listener for the dialog_register_gift
 * layout, and the static factories that build a binding for it. Each inflate overload without a
 * component argument forwards DataBindingUtil's default component to its deprecated twin, which
 * calls inflateInternal with R.layout.dialog_register_gift; bind does the same for a view that is
 * already inflated. setCall is abstract, so the subclass decides how a new listener reaches the
 * views, while getCall just returns the mCall field the subclass writes.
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

import com.galdalio.heroinestrategymanual.R;

public abstract class DialogRegisterGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the view arguments
   * arrive already cast.
   */
  protected DialogRegisterGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ConstraintLayout container, FrameLayout flContainer,
      ImageView ivGiftImg, TextView title, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.container = container;
    this.flContainer = flContainer;
    this.ivGiftImg = ivGiftImg;
    this.title = title;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setCall(@Nullable View.OnClickListener Call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogRegisterGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegisterGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRegisterGiftBinding>inflateInternal(inflater, R.layout.dialog_register_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegisterGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegisterGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any parent.
    return ViewDataBinding.<DialogRegisterGiftBinding>inflateInternal(inflater, R.layout.dialog_register_gift, null, false, component);
  }

  public static DialogRegisterGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegisterGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id ties the lookup to dialog_register_gift.
    return (DialogRegisterGiftBinding)bind(component, view, R.layout.dialog_register_gift);
  }
}
