/*
 * Declares the binding for activity_user_info: four views as public fields plus one bindable click
 * listener, with setCall left to a subclass. The inflate and bind overloads fix the layout id and
 * pass DataBindingUtil.getDefaultComponent() when no component is given, then defer to
 * ViewDataBinding to inflate or attach.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;

// Binding for activity_user_info; the Impl fills the views.
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * Every view field is final, so the constructor is the only place it is assigned.
   */
  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivVipProfileBg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The listener a subclass hands to the clickable views; getCall returns the stored value, not
   * what the views currently hold.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The two ImageView parameters share a type, so swapping them compiles without complaint.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerToolbar, ImageView ivProfile, ImageView ivVipProfileBg, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerToolbar = containerToolbar;
    this.ivProfile = ivProfile;
    this.ivVipProfileBg = ivVipProfileBg;
    this.recyclerView = recyclerView;
  }

  /**
   * Subclasses supply the storing and rebind logic; null is accepted.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_user_info.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
