/*
 * Binds the item_my_achievement layout to seven typed views, three ImageViews and four TextViews.
 * The inflate overloads inflate R.layout.item_my_achievement through
 * ViewDataBinding.inflateInternal, and the bind overloads adopt existing views through
 * ViewDataBinding.bind. Both return the subclass for this layout, cast to this type. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, so only two library calls carry the real work.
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

// Binding for item_my_achievement.
public abstract class ItemMyAchievementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAchievementImg;

  @NonNull
  public final ImageView ivAchievementStateBg;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvAchievementCount;

  @NonNull
  public final TextView tvAchievementTitle;

  @NonNull
  public final TextView tvAgainChallenge;

  @NonNull
  public final TextView tvUnlockTitle;

  /**
   * The parameters follow field order, images first and then texts. The subclass must pass its
   * slots to match, because views of the same type could otherwise land in each other's fields
   * without any error.
   */
  protected ItemMyAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAchievementImg, ImageView ivAchievementStateBg, ImageView ivBadge, TextView tvAchievementCount, TextView tvAchievementTitle, TextView tvAgainChallenge, TextView tvUnlockTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAchievementImg = ivAchievementImg;
    this.ivAchievementStateBg = ivAchievementStateBg;
    this.ivBadge = ivBadge;
    this.tvAchievementCount = tvAchievementCount;
    this.tvAchievementTitle = tvAchievementTitle;
    this.tvAgainChallenge = tvAgainChallenge;
    this.tvUnlockTitle = tvUnlockTitle;
  }

  @NonNull
  public static ItemMyAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the fixed layout id, so only the container and component differ between
    // calls.
    return ViewDataBinding.<ItemMyAchievementBinding>inflateInternal(inflater, R.layout.item_my_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, leaving the views detached for the caller to place.
    return ViewDataBinding.<ItemMyAchievementBinding>inflateInternal(inflater, R.layout.item_my_achievement, null, false, component);
  }

  public static ItemMyAchievementBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another class here throws ClassCastException.
    return (ItemMyAchievementBinding) bind(component, view, R.layout.item_my_achievement);
  }
}
