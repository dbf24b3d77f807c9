/*
 * Exposes the habit screen's two constraint groups, list and two text views, plus a bindable click
 * listener and the factory methods. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_habit, and bind wraps a view already inflated from it. The listener goes in
 * through setCall, which a subclass implements, and comes back out through getCall.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;

// Binding for fragment_habit; the Impl fills the views.
public abstract class FragmentHabitBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, whose visibility applies to the views it references, so callers can
   * show or hide a block of views through this one field.
   */
  @NonNull
  public final Group groupHabitCount;

  @NonNull
  public final Group groupUnlockVip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDataEmpty;

  @NonNull
  public final TextView tvHabitCount;

  /**
   * Read by the subclass when rebinding; set it through setCall so the change is applied.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The parameter order must match the slots the subclass casts: the groups first, then the list
   * and the two text views.
   */
  protected FragmentHabitBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupHabitCount, Group groupUnlockVip, RecyclerView recyclerView, TextView tvDataEmpty, TextView tvHabitCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupHabitCount = groupHabitCount;
    this.groupUnlockVip = groupUnlockVip;
    this.recyclerView = recyclerView;
    this.tvDataEmpty = tvDataEmpty;
    this.tvHabitCount = tvHabitCount;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static FragmentHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only supplies layout params to the inflated
    // root.
    return ViewDataBinding.<FragmentHabitBinding>inflateInternal(inflater, R.layout.fragment_habit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHabitBinding>inflateInternal(inflater, R.layout.fragment_habit, null, false, component);
  }

  public static FragmentHabitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHabitBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view to this type.
    return (FragmentHabitBinding)bind(component, view, R.layout.fragment_habit);
  }
}
