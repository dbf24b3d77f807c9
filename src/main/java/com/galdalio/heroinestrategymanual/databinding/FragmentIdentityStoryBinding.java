/*
 * Exposes the views of fragment_identity_story as typed final fields, with one bindable click
 * listener, mCall, meant for the confirm button. The static inflate and bind methods route to
 * ViewDataBinding with R.layout.fragment_identity_story, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass implements setCall, and getCall returns the
 * stored value.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public abstract class FragmentIdentityStoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnConfirm;

  /**
   * In FragmentIdentityStoryBindingImpl this is the root view, taken from slot 0 of the bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout containerContent;

  /**
   * LinearLayoutCompat from AppCompat; only the reference is kept, and no listener is applied to
   * it.
   */
  @NonNull
  public final LinearLayoutCompat containerTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Listener last stored by setCall, null until then.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The six views are kept in final fields in this order; a subclass must supply matching types
   * and order, because nothing is checked.
   */
  protected FragmentIdentityStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnConfirm, ConstraintLayout containerContent, LinearLayoutCompat containerTip,
      TextView tvContent, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.containerContent = containerContent;
    this.containerTip = containerTip;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * FragmentIdentityStoryBindingImpl stores the listener, marks it dirty and schedules a rebind
   * onto btnConfirm.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static FragmentIdentityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit component; attachToRoot decides whether the inflated
    // view is added to root.
    return ViewDataBinding.<FragmentIdentityStoryBinding>inflateInternal(inflater, R.layout.fragment_identity_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdentityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached root the caller must place.
    return ViewDataBinding.<FragmentIdentityStoryBinding>inflateInternal(inflater, R.layout.fragment_identity_story, null, false, component);
  }

  @NonNull
  public static FragmentIdentityStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdentityStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Unchecked cast; it holds only for a view inflated from fragment_identity_story.
    return (FragmentIdentityStoryBinding)bind(component, view, R.layout.fragment_identity_story);
  }
}
