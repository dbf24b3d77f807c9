/*
 * Exposes the views of fragment_identity_3, including a text input field and a reward image and
 * container, as typed final fields, plus one bindable click listener, mCall. The static inflate
 * and bind methods all resolve against R.layout.fragment_identity_3, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). A subclass implements setCall to store
 * the listener and push it onto the clickable views, while getCall only reads it.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentIdentity3Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout btnConfirm;

  @NonNull
  public final ConstraintLayout containerAppbar;

  @NonNull
  public final FrameLayout containerReward;

  @NonNull
  public final LinearLayout containerStep;

  /**
   * TextInputEditText from the Material components library; only the reference is held here and
   * nothing in this file reads its text.
   */
  @NonNull
  public final TextInputEditText et;

  /**
   * Reward image; only the reference is held, and no binding expression in this file sets its
   * content.
   */
  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTip;

  /**
   * Listener last given to setCall, null until then; the same instance is shared by every
   * clickable view it is applied to.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Each argument goes straight into its final field, so a subclass must pass the ten views in
   * this order and with these types.
   */
  protected FragmentIdentity3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, FrameLayout btnConfirm, ConstraintLayout containerAppbar,
      FrameLayout containerReward, LinearLayout containerStep, TextInputEditText et,
      ImageView ivReward, TextView subtitle, TextView title, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.containerAppbar = containerAppbar;
    this.containerReward = containerReward;
    this.containerStep = containerStep;
    this.et = et;
    this.ivReward = ivReward;
    this.subtitle = subtitle;
    this.title = title;
    this.tvTip = tvTip;
  }

  /**
   * FragmentIdentity3BindingImpl stores the listener and schedules a rebind that applies it to the
   * back button, confirm button and reward container.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static FragmentIdentity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated because it takes an explicit component; inflateInternal inflates
    // R.layout.fragment_identity_3 into root only when attachToRoot is true.
    return ViewDataBinding.<FragmentIdentity3Binding>inflateInternal(inflater, R.layout.fragment_identity_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdentity3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<FragmentIdentity3Binding>inflateInternal(inflater, R.layout.fragment_identity_3, null, false, component);
  }

  @NonNull
  public static FragmentIdentity3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdentity3Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast without a check; it holds only for a view inflated from
    // fragment_identity_3.
    return (FragmentIdentity3Binding)bind(component, view, R.layout.fragment_identity_3);
  }
}
