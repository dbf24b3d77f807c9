/*
 * Exposes the single HabitDetailView of the item_habit layout as a final field and provides static
 * inflate and bind factories. All of them end in ViewDataBinding library calls with
 * R.layout.item_habit, which create the concrete subclass. That subclass passes the resolved view
 * to the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.galdalio.heroinestrategymanual.widget.HabitDetailView;

// Binding for item_habit.
public abstract class ItemHabitBinding extends ViewDataBinding {
  /**
   * The subclass casts this from slot 1, so the layout must declare a HabitDetailView at that
   * position.
   */
  @NonNull
  public final HabitDetailView habitDetailView;

  protected ItemHabitBinding(Object _bindingComponent, View _root, int _localFieldCount, HabitDetailView habitDetailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.habitDetailView = habitDetailView;
  }

  @NonNull
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHabitBinding>inflateInternal(inflater, R.layout.item_habit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated root stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemHabitBinding>inflateInternal(inflater, R.layout.item_habit, null, false, component);
  }

  public static ItemHabitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHabitBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_habit and returns it as this type.
    return (ItemHabitBinding) bind(component, view, R.layout.item_habit);
  }
}
