/*
 * Wraps the item_identify_task layout and exposes one custom TaskItemView as taskView. The inflate
 * overloads create the views from R.layout.item_identify_task, and the bind overloads adopt views
 * already inflated. In both cases ViewDataBinding returns the matching subclass, which is then
 * cast to this type. The component-free overloads pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated overloads that take a component.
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
import com.galdalio.heroinestrategymanual.widget.TaskItemView;

// Binding for item_identify_task.
public abstract class ItemIdentifyTaskBinding extends ViewDataBinding {
  /**
   * Final, so it names the same TaskItemView for the whole life of the binding.
   */
  @NonNull
  public final TaskItemView taskView;

  protected ItemIdentifyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, TaskItemView taskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskView = taskView;
  }

  @NonNull
  public static ItemIdentifyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdentifyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed; only the parent, the attach flag and the component vary between
    // calls.
    return ViewDataBinding.<ItemIdentifyTaskBinding>inflateInternal(inflater, R.layout.item_identify_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIdentifyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdentifyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemIdentifyTaskBinding>inflateInternal(inflater, R.layout.item_identify_task, null, false, component);
  }

  public static ItemIdentifyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIdentifyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast, throwing ClassCastException if it belongs to another
    // binding class.
    return (ItemIdentifyTaskBinding) bind(component, view, R.layout.item_identify_task);
  }
}
