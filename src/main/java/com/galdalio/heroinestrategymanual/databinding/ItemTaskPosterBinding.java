/*
 * Provides a binding type for item_task_poster that exposes one TextView field, set once in the
 * constructor. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_task_poster. bind attaches to an existing view instead. The forms without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

// Binding for item_task_poster.
public abstract class ItemTaskPosterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * Called by the implementing class with the view from slot 1 and a field count of 0.
   */
  protected ItemTaskPosterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static ItemTaskPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskPosterBinding>inflateInternal(inflater, R.layout.item_task_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet in any
    // container.
    return ViewDataBinding.<ItemTaskPosterBinding>inflateInternal(inflater, R.layout.item_task_poster, null, false, component);
  }

  public static ItemTaskPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of item_task_poster.
    return (ItemTaskPosterBinding) bind(component, view, R.layout.item_task_poster);
  }
}
