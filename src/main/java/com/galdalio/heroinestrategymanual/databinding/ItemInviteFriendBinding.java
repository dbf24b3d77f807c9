/*
 * Gives typed handles on the item_invite_friend layout: ivFriendProfile, an ImageView, and
 * tvFriendName, a TextView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_invite_friend, and every bind overload ends in ViewDataBinding.bind with the same
 * id. The subclass returned therefore always matches this layout. The non-deprecated entry points
 * differ only in filling in DataBindingUtil.getDefaultComponent() for the component.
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

// Binding for item_invite_friend.
public abstract class ItemInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFriendProfile;

  @NonNull
  public final TextView tvFriendName;

  /**
   * Stores the views the subclass found; the local field count goes straight to ViewDataBinding.
   */
  protected ItemInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFriendProfile, TextView tvFriendName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFriendProfile = ivFriendProfile;
    this.tvFriendName = tvFriendName;
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the caller's chosen parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteFriendBinding>inflateInternal(inflater, R.layout.item_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemInviteFriendBinding>inflateInternal(inflater, R.layout.item_invite_friend, null, false, component);
  }

  public static ItemInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding result, which fails with ClassCastException on another binding
    // class.
    return (ItemInviteFriendBinding) bind(component, view, R.layout.item_invite_friend);
  }
}
