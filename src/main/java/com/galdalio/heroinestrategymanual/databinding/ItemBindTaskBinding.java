/*
 * Holds the views of the item_bind_task layout, a ConstraintLayout container and a TextView, and
 * gives the static ways to get an instance. The inflate overloads without a component fetch
 * DataBindingUtil's default component and pass it on. The overloads that take a component load
 * R.layout.item_bind_task through inflateInternal. bind wraps a view tree that was already
 * inflated from that layout.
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
import com.galdalio.heroinestrategymanual.R;

// Binding for item_bind_task.
public abstract class ItemBindTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvTaskName;

  /**
   * The views arrive already looked up: a subclass supplies them from its slot array, together
   * with the count of observed fields.
   */
  protected ItemBindTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, TextView tvTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.tvTaskName = tvTaskName;
  }

  @NonNull
  public static ItemBindTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBindTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // params and the tree stays unattached.
    return ViewDataBinding.<ItemBindTaskBinding>inflateInternal(inflater, R.layout.item_bind_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBindTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBindTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach give a detached tree, so the caller must add getRoot to a
    // parent itself.
    return ViewDataBinding.<ItemBindTaskBinding>inflateInternal(inflater, R.layout.item_bind_task, null, false, component);
  }

  public static ItemBindTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBindTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the item_bind_task layout id, so view is expected to be the root of
    // a tree inflated from that layout.
    return (ItemBindTaskBinding) bind(component, view, R.layout.item_bind_task);
  }
}
