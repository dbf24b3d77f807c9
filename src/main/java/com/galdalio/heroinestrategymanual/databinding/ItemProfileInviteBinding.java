/*
 * Exposes the three views of the item_profile_invite layout, two ImageViews and a TextView, as
 * final fields. Static factories either inflate R.layout.item_profile_invite or wrap a view
 * already inflated from it. All paths reach a ViewDataBinding helper that returns the concrete
 * subclass, whose constructor looks the views up by id and passes them in. The root is not exposed
 * as a field.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for item_profile_invite.
public abstract class ItemProfileInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final ImageView ivVipProfileBg;

  @NonNull
  public final TextView tvUserName;

  /**
   * Argument order is alphabetical and here matches the subclass slots 1, 2 and 3 one for one.
   */
  protected ItemProfileInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUserProfile, ImageView ivVipProfileBg, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserProfile = ivUserProfile;
    this.ivVipProfileBg = ivVipProfileBg;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemProfileInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileInviteBinding>inflateInternal(inflater, R.layout.item_profile_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params stay unresolved until the caller adds the view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach return a detached root, so adding it is the caller's job.
    return ViewDataBinding.<ItemProfileInviteBinding>inflateInternal(inflater, R.layout.item_profile_invite, null, false, component);
  }

  public static ItemProfileInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_profile_invite inflation for the cast to hold.
    return (ItemProfileInviteBinding) bind(component, view, R.layout.item_profile_invite);
  }
}
