/*
 * Exposes the ViewPager2 of the activity_identity layout and a bindable click-listener variable,
 * with static factories to inflate or bind that layout. A subclass passes the pager through the
 * constructor and implements setCall so that storing the listener also marks it dirty and requests
 * a rebind. getCall returns the stored value. Each factory without a component uses
 * DataBindingUtil's default one.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.galdalio.heroinestrategymanual.R;

// Binding for activity_identity; the Impl fills the views.
public abstract class ActivityIdentityBinding extends ViewDataBinding {
  /**
   * The pager is only exposed here; pages and adapter are set elsewhere.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The BR.call id for this variable is what the subclass matches in setVariable; null until
   * setCall runs.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Stores the pager once; the field is final for the binding's life.
   */
  protected ActivityIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass so that a change also sets its dirty bit and schedules
   * executeBindings.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    // Gives back the stored listener whether or not it has been applied to the views yet.
    return mCall;
  }

  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; otherwise the tree is added to root.
    return ViewDataBinding.<ActivityIdentityBinding>inflateInternal(inflater, R.layout.activity_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the inflated root comes back detached.
    return ViewDataBinding.<ActivityIdentityBinding>inflateInternal(inflater, R.layout.activity_identity, null, false, component);
  }

  public static ActivityIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from activity_identity and casts the result to this type.
    return (ActivityIdentityBinding)bind(component, view, R.layout.activity_identity);
  }
}
