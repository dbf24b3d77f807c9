/*
 * Exposes the view_role_achievement layout's container, RecyclerView and two text views as typed
 * final fields, and offers the static ways to get a binding for that layout. Every inflate
 * overload ends in inflateInternal with R.layout.view_role_achievement. Every bind overload casts
 * what the base bind returns for the same layout. A concrete subclass fills the fields through the
 * protected constructor after it has located the views.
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
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;

// Binding for view_role_achievement.
public abstract class ViewRoleAchievementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerAchievement;

  @NonNull
  public final RecyclerView rvRoleAchievement;

  @NonNull
  public final TextView tvAchievementChallenge;

  @NonNull
  public final TextView tvAchievementCount;

  /**
   * Subclasses must pass the views already cast and in this parameter order. A swapped pair of the
   * two TextViews would still compile but point each field at the wrong view. The fields are
   * final, so they are set once here for the life of the binding.
   */
  protected ViewRoleAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerAchievement, RecyclerView rvRoleAchievement, TextView tvAchievementChallenge, TextView tvAchievementCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAchievement = containerAchievement;
    this.rvRoleAchievement = rvRoleAchievement;
    this.tvAchievementChallenge = tvAchievementChallenge;
    this.tvAchievementCount = tvAchievementCount;
  }

  @NonNull
  public static ViewRoleAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app's default DataBindingComponent; callers
    // that need a specific component use the deprecated overload directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoleAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRoleAchievementBinding>inflateInternal(inflater, R.layout.view_role_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoleAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoleAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is inflated standalone and not
    // added to any view group.
    return ViewDataBinding.<ViewRoleAchievementBinding>inflateInternal(inflater, R.layout.view_role_achievement, null, false, component);
  }

  public static ViewRoleAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoleAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated view_role_achievement; the cast relies on
    // the base bind returning a binding for that layout.
    return (ViewRoleAchievementBinding) bind(component, view, R.layout.view_role_achievement);
  }
}
