/*
 * Gives typed access to the two image views of the item_add_photo layout. Inflate overloads build
 * the layout, bind wraps an existing view, and the overloads without a component use
 * DataBindingUtil's default one before delegating to the deprecated forms. ViewDataBinding does
 * the actual work, and the resolved views come back into this class through the protected
 * constructor.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for item_add_photo.
public abstract class ItemAddPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeletePic;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Expects the delete image first and the photo second; a subclass must pass its views in that
   * order.
   */
  protected ItemAddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDeletePic, ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeletePic = ivDeletePic;
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddPhotoBinding>inflateInternal(inflater, R.layout.item_add_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflated view stays detached until the caller adds it.
    return ViewDataBinding.<ItemAddPhotoBinding>inflateInternal(inflater, R.layout.item_add_photo, null, false, component);
  }

  public static ItemAddPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only for a view that came from item_add_photo, since that layout id selects
    // the binding class.
    return (ItemAddPhotoBinding) bind(component, view, R.layout.item_add_photo);
  }
}
