/*
 * Gives typed access to the item_achievement_medal layout, which exposes an image view and two
 * text views. Callers obtain an instance either by inflating the layout or by binding a view that
 * was already inflated. The convenience overloads supply DataBindingUtil's default component and
 * pass through to the deprecated overloads, which hand the real inflate or bind to
 * ViewDataBinding. The resolved views reach this class only through the protected constructor.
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

// Binding for item_achievement_medal.
public abstract class ItemAchievementMedalBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so the same view is returned for the whole life of the
   * binding.
   */
  @NonNull
  public final ImageView ivAchievementImg;

  @NonNull
  public final TextView tvAchievementName;

  @NonNull
  public final TextView tvFinishTaskCount;

  /**
   * Parameters arrive as image, name text, count text, and the subclass must pass its views in
   * that order.
   */
  protected ItemAchievementMedalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAchievementImg, TextView tvAchievementName, TextView tvFinishTaskCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAchievementImg = ivAchievementImg;
    this.tvAchievementName = tvAchievementName;
    this.tvFinishTaskCount = tvFinishTaskCount;
  }

  @NonNull
  public static ItemAchievementMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout parameters; attachToRoot controls whether it is also
    // added as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementMedalBinding>inflateInternal(inflater, R.layout.item_achievement_medal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent and no attachment, so the caller must add the root view
    // somewhere.
    return ViewDataBinding.<ItemAchievementMedalBinding>inflateInternal(inflater, R.layout.item_achievement_medal, null, false, component);
  }

  public static ItemAchievementMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchievementMedalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the cast fits only views inflated from
    // item_achievement_medal.
    return (ItemAchievementMedalBinding) bind(component, view, R.layout.item_achievement_medal);
  }
}
