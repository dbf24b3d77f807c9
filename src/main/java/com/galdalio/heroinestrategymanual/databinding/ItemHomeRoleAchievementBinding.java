/*
 * Exposes the item_home_role_achievement layout as two typed views: the ImageView ivAchievementImg
 * and the TextView tvAchievementName. The inflate overloads read
 * R.layout.item_home_role_achievement through ViewDataBinding.inflateInternal to make new views,
 * and the bind overloads wrap existing ones. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, so every path shares
 * one inflation call and one bind call.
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

// Binding for item_home_role_achievement.
public abstract class ItemHomeRoleAchievementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAchievementImg;

  @NonNull
  public final TextView tvAchievementName;

  /**
   * Both views must already be resolved by the subclass; this constructor only stores them and
   * passes the local field count to ViewDataBinding.
   */
  protected ItemHomeRoleAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAchievementImg, TextView tvAchievementName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAchievementImg = ivAchievementImg;
    this.tvAchievementName = tvAchievementName;
  }

  @NonNull
  public static ItemHomeRoleAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with true the inflated views are added to root
    // as part of this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRoleAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRoleAchievementBinding>inflateInternal(inflater, R.layout.item_home_role_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRoleAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRoleAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the views are not attached, and the caller must place
    // binding.getRoot() into a container.
    return ViewDataBinding.<ItemHomeRoleAchievementBinding>inflateInternal(inflater, R.layout.item_home_role_achievement, null, false, component);
  }

  public static ItemHomeRoleAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRoleAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type; a binding of another class here throws ClassCastException.
    return (ItemHomeRoleAchievementBinding) bind(component, view, R.layout.item_home_role_achievement);
  }
}
