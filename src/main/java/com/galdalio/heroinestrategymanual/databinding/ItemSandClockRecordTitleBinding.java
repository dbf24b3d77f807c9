/*
 * Provides inflate and bind entry points for item_sand_clock_record_title, with no view fields;
 * the layout is reachable only through ViewDataBinding members such as getRoot. The component-free
 * overloads fetch DataBindingUtil's default component. The deprecated overloads then inflate
 * through inflateInternal or wrap an existing view with bind, always keyed by
 * R.layout.item_sand_clock_record_title.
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

// Binding for item_sand_clock_record_title.
public abstract class ItemSandClockRecordTitleBinding extends ViewDataBinding {
  /**
   * Forwards straight to ViewDataBinding; with no child views to store, the constructor has
   * nothing else to do.
   */
  protected ItemSandClockRecordTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSandClockRecordTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root parameter may be null, in which case attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSandClockRecordTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only types the return value; the layout id decides which concrete binding
    // is built.
    return ViewDataBinding.<ItemSandClockRecordTitleBinding>inflateInternal(inflater, R.layout.item_sand_clock_record_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSandClockRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSandClockRecordTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent, not attached, no layout parameters from a parent.
    return ViewDataBinding.<ItemSandClockRecordTitleBinding>inflateInternal(inflater, R.layout.item_sand_clock_record_title, null, false, component);
  }

  public static ItemSandClockRecordTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSandClockRecordTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails to yield this type unless the view is the root of an item_sand_clock_record_title
    // layout.
    return (ItemSandClockRecordTitleBinding) bind(component, view, R.layout.item_sand_clock_record_title);
  }
}
