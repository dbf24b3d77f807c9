/*
 * Gives a binding type for the item_avatar_select layout that exposes no views other than the
 * root. Its static factories either inflate the layout or wrap an existing view, and the overloads
 * without a component fill in DataBindingUtil's default component before delegating to the
 * deprecated ones, which call into ViewDataBinding.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for item_avatar_select.
public abstract class ItemAvatarSelectBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since the layout has no views with ids to expose, and only forwards
   * to ViewDataBinding.
   */
  protected ItemAvatarSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAvatarSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; the view is added to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvatarSelectBinding>inflateInternal(inflater, R.layout.item_avatar_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvatarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the root view detached for the caller to place.
    return ViewDataBinding.<ItemAvatarSelectBinding>inflateInternal(inflater, R.layout.item_avatar_select, null, false, component);
  }

  public static ItemAvatarSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvatarSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast is valid only for views inflated from
    // item_avatar_select.
    return (ItemAvatarSelectBinding) bind(component, view, R.layout.item_avatar_select);
  }
}
