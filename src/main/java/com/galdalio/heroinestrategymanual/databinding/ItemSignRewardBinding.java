/*
 * Provides a binding type for item_sign_reward that exposes no child views, only the inflate and
 * bind entry points. All inflate overloads lead to ViewDataBinding.inflateInternal with
 * R.layout.item_sign_reward. Those without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated instead of
 * creating a new tree.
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

// Binding for item_sign_reward.
public abstract class ItemSignRewardBinding extends ViewDataBinding {
  /**
   * Takes only the base constructor arguments, since there are no view fields to set.
   */
  protected ItemSignRewardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSignRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ItemSignRewardBinding>inflateInternal(inflater, R.layout.item_sign_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ItemSignRewardBinding>inflateInternal(inflater, R.layout.item_sign_reward, null, false, component);
  }

  public static ItemSignRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to item_sign_reward.
    return (ItemSignRewardBinding) bind(component, view, R.layout.item_sign_reward);
  }
}
