/*
 * Exposes the single RecyclerView of the fragment_achievement_result layout. There are no bindable
 * variables, so the caller sets the adapter and layout manager on the recyclerView field directly.
 * Instances come from the static inflate and bind factories, which pass
 * R.layout.fragment_achievement_result to ViewDataBinding and cast the result to this type.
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

// Binding for fragment_achievement_result; the Impl fills the views.
public abstract class FragmentAchievementResultBinding extends ViewDataBinding {
  /**
   * The only child exposed; its content is set by callers, because this class binds no data to it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the view it found by id; the field is final and set only here.
   */
  protected FragmentAchievementResultBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAchievementResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAchievementResultBinding>inflateInternal(inflater, R.layout.fragment_achievement_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAchievementResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAchievementResultBinding>inflateInternal(inflater, R.layout.fragment_achievement_result, null, false, component);
  }

  public static FragmentAchievementResultBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_achievement_result, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAchievementResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAchievementResultBinding)bind(component, view, R.layout.fragment_achievement_result);
  }
}
