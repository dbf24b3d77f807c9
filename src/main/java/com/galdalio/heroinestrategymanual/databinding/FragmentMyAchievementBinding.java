/*
 * Typed handle on fragment_my_achievement that exposes a single RecyclerView. The inflate and bind
 * overloads pass R.layout.fragment_my_achievement to ViewDataBinding, which picks the matching
 * subclass and fills the field through the protected constructor. There is no bindable variable.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;

// Binding for fragment_my_achievement; the Impl fills the views.
public abstract class FragmentMyAchievementBinding extends ViewDataBinding {
  /**
   * Found by id, not by binding tag, and set once in the constructor.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView comes last, after the count of observable fields, which the subclass gives as
   * 0.
   */
  protected FragmentMyAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMyAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAchievementBinding>inflateInternal(inflater, R.layout.fragment_my_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // caller must attach the root.
    return ViewDataBinding.<FragmentMyAchievementBinding>inflateInternal(inflater, R.layout.fragment_my_achievement, null, false, component);
  }

  public static FragmentMyAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_my_achievement layout; the return value is not
    // annotated @NonNull.
    return (FragmentMyAchievementBinding)bind(component, view, R.layout.fragment_my_achievement);
  }
}
