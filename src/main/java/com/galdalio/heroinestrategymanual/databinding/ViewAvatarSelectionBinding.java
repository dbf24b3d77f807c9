/*
 * Abstract data binding for view_avatar_selection that declares no view fields, so callers reach
 * its views only through the root. The inflate overloads build R.layout.view_avatar_selection
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that has already
 * been inflated. Both use the default component when none is given.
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

// Binding for view_avatar_selection.
public abstract class ViewAvatarSelectionBinding extends ViewDataBinding {
  /**
   * Takes only the component, the root and the local field count, because this layout exposes no
   * views by id.
   */
  protected ViewAvatarSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true.
   */
  @NonNull
  public static ViewAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path for this layout ends here with R.layout.view_avatar_selection.
   */
  @NonNull
  @Deprecated
  public static ViewAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAvatarSelectionBinding>inflateInternal(inflater, R.layout.view_avatar_selection, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, through the overload below.
   */
  @NonNull
  public static ViewAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attach.
   */
  @NonNull
  @Deprecated
  public static ViewAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAvatarSelectionBinding>inflateInternal(inflater, R.layout.view_avatar_selection, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_avatar_selection, using the default component.
   */
  public static ViewAvatarSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view has to come from this layout.
   */
  @Deprecated
  public static ViewAvatarSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAvatarSelectionBinding) bind(component, view, R.layout.view_avatar_selection);
  }
}
