/*
 * Provides inflate and bind entry points for item_sand_clock_record, whose binding has no view
 * fields of its own; callers reach the layout only through what ViewDataBinding offers, such as
 * getRoot. Overloads without a component take DataBindingUtil's default one. They forward it to
 * the deprecated overloads, which do the work through inflateInternal or bind with
 * R.layout.item_sand_clock_record.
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

// Binding for item_sand_clock_record.
public abstract class ItemSandClockRecordBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no child of this layout is exposed; _localFieldCount is the
   * number of observable slots to track.
   */
  protected ItemSandClockRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSandClockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSandClockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root before the binding is returned.
    return ViewDataBinding.<ItemSandClockRecordBinding>inflateInternal(inflater, R.layout.item_sand_clock_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSandClockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSandClockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters until a caller adds it
    // somewhere.
    return ViewDataBinding.<ItemSandClockRecordBinding>inflateInternal(inflater, R.layout.item_sand_clock_record, null, false, component);
  }

  public static ItemSandClockRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSandClockRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_sand_clock_record, as the layout id passed here selects which
    // binding type is created.
    return (ItemSandClockRecordBinding) bind(component, view, R.layout.item_sand_clock_record);
  }
}
