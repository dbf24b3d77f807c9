/*
 * Abstract data binding for the unlocked achievement list item, holding an image and two text
 * views. The static inflate overloads create the view tree from R.layout.item_unlock_achievement
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already
 * inflated. ItemUnlockAchievementBindingImpl in this document supplies the three views through the
 * protected constructor.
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

// Binding for item_unlock_achievement.
public abstract class ItemUnlockAchievementBinding extends ViewDataBinding {
  /**
   * The three fields are final and set once in the constructor, so callers can keep them for as
   * long as they keep the binding.
   */
  @NonNull
  public final ImageView ivAchievementImg;

  @NonNull
  public final TextView tvAchievementDesc;

  @NonNull
  public final TextView tvAchievementTitle;

  /**
   * Views arrive in alphabetical order, image, description, then title, and this order does not
   * follow the slot numbers.
   */
  protected ItemUnlockAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAchievementImg, TextView tvAchievementDesc, TextView tvAchievementTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAchievementImg = ivAchievementImg;
    this.tvAchievementDesc = tvAchievementDesc;
    this.tvAchievementTitle = tvAchievementTitle;
  }

  /**
   * With attachToRoot false, root is used only for layout params, which suits list items that
   * their adapter attaches later.
   */
  @NonNull
  public static ItemUnlockAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation of this layout passes through here, and this is where
   * R.layout.item_unlock_achievement is fixed.
   */
  @NonNull
  @Deprecated
  public static ItemUnlockAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnlockAchievementBinding>inflateInternal(inflater, R.layout.item_unlock_achievement, root, attachToRoot, component);
  }

  /**
   * Uses a null parent with no attach, through the component overload below.
   */
  @NonNull
  public static ItemUnlockAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false for the parent and attach arguments.
   */
  @NonNull
  @Deprecated
  public static ItemUnlockAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUnlockAchievementBinding>inflateInternal(inflater, R.layout.item_unlock_achievement, null, false, component);
  }

  /**
   * Wraps an existing view from item_unlock_achievement, using the default component.
   */
  public static ItemUnlockAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the binding made for R.layout.item_unlock_achievement.
   */
  @Deprecated
  public static ItemUnlockAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUnlockAchievementBinding) bind(component, view, R.layout.item_unlock_achievement);
  }
}
