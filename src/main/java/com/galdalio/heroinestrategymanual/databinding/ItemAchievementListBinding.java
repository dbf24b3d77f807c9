/*
 * Gives typed access to the item_achievement_list layout: a ConstraintLayout and two text views.
 * The inflate overloads create the layout from scratch, while bind wraps a view that already
 * exists. Overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call ViewDataBinding to inflate or bind. All three
 * views come into the object through the protected constructor.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for item_achievement_list.
public abstract class ItemAchievementListBinding extends ViewDataBinding {
  /**
   * Held as a ConstraintLayout, so callers can use its container API without a cast.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in bg, tvReward, tvTitle order, which a subclass must match when passing its
   * resolved views.
   */
  protected ItemAchievementListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bg, TextView tvReward, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAchievementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still provides layout parameters but the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementListBinding>inflateInternal(inflater, R.layout.item_achievement_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so layout parameters that need a parent are not applied
    // here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementListBinding>inflateInternal(inflater, R.layout.item_achievement_list, null, false, component);
  }

  public static ItemAchievementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchievementListBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds as this type only when the view came from item_achievement_list, because the layout
    // id chooses the binding class.
    return (ItemAchievementListBinding) bind(component, view, R.layout.item_achievement_list);
  }
}
