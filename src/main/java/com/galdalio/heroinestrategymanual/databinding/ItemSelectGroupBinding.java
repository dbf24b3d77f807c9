/*
 * Gives typed access to the views of item_select_group: a container, an image and a name text,
 * each a final field set once by the constructor. Callers get an instance in one of two ways. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with R.layout.item_select_group.
 * The bind overloads wrap a view tree that already exists. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for item_select_group.
public abstract class ItemSelectGroupBinding extends ViewDataBinding {
  /**
   * This is the layout root itself; the implementing class fills it from slot 0 rather than
   * keeping a separate root field.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivGroupImg;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Only the implementing class calls this. It passes the views in field order and a
   * _localFieldCount of 0.
   */
  protected ItemSelectGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, ImageView ivGroupImg, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivGroupImg = ivGroupImg;
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static ItemSelectGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectGroupBinding>inflateInternal(inflater, R.layout.item_select_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ItemSelectGroupBinding>inflateInternal(inflater, R.layout.item_select_group, null, false, component);
  }

  public static ItemSelectGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding built for item_select_group, so view should be the root of that
    // layout.
    return (ItemSelectGroupBinding) bind(component, view, R.layout.item_select_group);
  }
}
