/*
 * Gives typed access to the views of the activity_settings layout: a toolbar container, four
 * images, a list, two text views and a plain View. It also holds a bindable call listener.
 * Instances are made by inflate, which creates the layout, or by bind, which wraps an existing
 * view of it. The concrete subclass assigns the fields through the constructor, implements setCall
 * to store the listener and trigger a rebind, and attaches that listener to the layout's clickable
 * views.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;

// Binding for activity_settings; the Impl fills the views.
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final ImageView ivActivityBanner;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipProfileBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewMenuRed;

  /**
   * Null until setCall is called. getCall returns the last value set, including null.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The subclass must pass the nine views in this parameter order, because each one is stored into
   * the field of the same name.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerToolbar, ImageView ivActivityBanner, ImageView ivProfile, ImageView ivVip, ImageView ivVipProfileBg, RecyclerView recyclerView, TextView tvUserName, TextView tvUserPhone, View viewMenuRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerToolbar = containerToolbar;
    this.ivActivityBanner = ivActivityBanner;
    this.ivProfile = ivProfile;
    this.ivVip = ivVip;
    this.ivVipProfileBg = ivVipProfileBg;
    this.recyclerView = recyclerView;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.viewMenuRed = viewMenuRed;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the tree is returned unattached and root only lends layout
    // parameters.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout parameters.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the activity_settings id to choose this binding type for the view.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
