/*
 * Exposes the root ConstraintLayout and four child views of the item_grow_target_page layout as
 * final fields. Static factories inflate the layout or bind to a view already inflated from it.
 * Each factory reaches a ViewDataBinding library call with R.layout.item_grow_target_page, which
 * creates the concrete subclass. That subclass fills the fields through the protected constructor.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

// Binding for item_grow_target_page.
public abstract class ItemGrowTargetPageBinding extends ViewDataBinding {
  /**
   * Holds the root view of the layout itself, so the binding keeps no separate root field.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivRoleImg;

  @NonNull
  public final ImageView ivSelectRole;

  @NonNull
  public final TextView tvGetCount;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Parameters follow field names, so tvGetCount comes before tvRoleName even though the role name
   * has the lower slot.
   */
  protected ItemGrowTargetPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, ImageView ivRoleImg, ImageView ivSelectRole, TextView tvGetCount, TextView tvRoleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivRoleImg = ivRoleImg;
    this.ivSelectRole = ivSelectRole;
    this.tvGetCount = tvGetCount;
    this.tvRoleName = tvRoleName;
  }

  @NonNull
  public static ItemGrowTargetPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller adds
    // the root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGrowTargetPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGrowTargetPageBinding>inflateInternal(inflater, R.layout.item_grow_target_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGrowTargetPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGrowTargetPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGrowTargetPageBinding>inflateInternal(inflater, R.layout.item_grow_target_page, null, false, component);
  }

  public static ItemGrowTargetPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGrowTargetPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout and returns it as this type.
    return (ItemGrowTargetPageBinding) bind(component, view, R.layout.item_grow_target_page);
  }
}
