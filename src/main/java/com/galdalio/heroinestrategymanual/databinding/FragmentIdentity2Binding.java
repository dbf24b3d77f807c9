/*
 * Exposes the views of the fragment_identity_2 layout as typed final fields and carries one
 * bindable click listener, mCall. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_identity_2. The overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent(). Storing a new listener is
 * left to a subclass through the abstract setCall, while getCall only reads the field.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalio.heroinestrategymanual.R;

public abstract class FragmentIdentity2Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout btnConfirm;

  @NonNull
  public final ConstraintLayout containerAppbar;

  @NonNull
  public final LinearLayout containerStep;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Each view argument is stored as passed into its final field, so a subclass must supply them in
   * this exact order and with the declared types.
   */
  protected FragmentIdentity2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, FrameLayout btnConfirm, ConstraintLayout containerAppbar,
      LinearLayout containerStep, RecyclerView recyclerView, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.containerAppbar = containerAppbar;
    this.containerStep = containerStep;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * FragmentIdentity2BindingImpl stores the listener, flags it dirty and schedules a rebind so
   * both buttons receive it.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static FragmentIdentity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIdentity2Binding>inflateInternal(inflater, R.layout.fragment_identity_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdentity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params are generated
    // for the root view.
    return ViewDataBinding.<FragmentIdentity2Binding>inflateInternal(inflater, R.layout.fragment_identity_2, null, false, component);
  }

  @NonNull
  public static FragmentIdentity2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdentity2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked here; it holds only for a view inflated from fragment_identity_2.
    return (FragmentIdentity2Binding)bind(component, view, R.layout.fragment_identity_2);
  }
}
