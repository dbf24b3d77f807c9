/*
 * Gives typed access to the one text view of the item_advance_set_day layout. The inflate
 * overloads create the layout and the bind overloads wrap an existing view. The variants without a
 * component fill in DataBindingUtil's default component and forward to the deprecated variants,
 * which call ViewDataBinding. The found text view is handed to this class through the protected
 * constructor.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for item_advance_set_day.
public abstract class ItemAdvanceSetDayBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it always refers to the same view.
   */
  @NonNull
  public final TextView tvAdvanceDay;

  protected ItemAdvanceSetDayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAdvanceDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdvanceDay = tvAdvanceDay;
  }

  @NonNull
  public static ItemAdvanceSetDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters; whether the view becomes a child of root depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvanceSetDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdvanceSetDayBinding>inflateInternal(inflater, R.layout.item_advance_set_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvanceSetDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvanceSetDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root is not yet shown anywhere.
    return ViewDataBinding.<ItemAdvanceSetDayBinding>inflateInternal(inflater, R.layout.item_advance_set_day, null, false, component);
  }

  public static ItemAdvanceSetDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvanceSetDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so this cast fits only views inflated from
    // item_advance_set_day.
    return (ItemAdvanceSetDayBinding) bind(component, view, R.layout.item_advance_set_day);
  }
}
