/*
 * Exposes ten views of the item_grow_attribute layout as final fields, including a
 * ConstraintLayout Group and a LinearLayout container. Static factories inflate that layout or
 * bind to a view already inflated from it. The factories all end in ViewDataBinding library calls
 * with R.layout.item_grow_attribute, which create the concrete subclass. That subclass resolves
 * the views and hands them to the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for item_grow_attribute.
public abstract class ItemGrowAttributeBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, so
   * changing this field's visibility changes theirs together.
   */
  @NonNull
  public final Group groupAttribute;

  @NonNull
  public final ImageView ivExperienceQuestion;

  @NonNull
  public final ImageView ivLeftEndIcon;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightImg;

  @NonNull
  public final LinearLayout llRightContainer;

  @NonNull
  public final TextView tvLeftKey;

  @NonNull
  public final TextView tvLeftValue;

  @NonNull
  public final TextView tvRightKey;

  @NonNull
  public final TextView tvRightValue;

  /**
   * Parameters follow field names alphabetically, so groupAttribute comes first even though its
   * layout slot is the last, 10.
   */
  protected ItemGrowAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupAttribute, ImageView ivExperienceQuestion, ImageView ivLeftEndIcon, ImageView ivLeftIcon, ImageView ivRightImg, LinearLayout llRightContainer, TextView tvLeftKey, TextView tvLeftValue, TextView tvRightKey, TextView tvRightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAttribute = groupAttribute;
    this.ivExperienceQuestion = ivExperienceQuestion;
    this.ivLeftEndIcon = ivLeftEndIcon;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightImg = ivRightImg;
    this.llRightContainer = llRightContainer;
    this.tvLeftKey = tvLeftKey;
    this.tvLeftValue = tvLeftValue;
    this.tvRightKey = tvRightKey;
    this.tvRightValue = tvRightValue;
  }

  @NonNull
  public static ItemGrowAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGrowAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGrowAttributeBinding>inflateInternal(inflater, R.layout.item_grow_attribute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGrowAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGrowAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root with no parent layout
    // parameters.
    return ViewDataBinding.<ItemGrowAttributeBinding>inflateInternal(inflater, R.layout.item_grow_attribute, null, false, component);
  }

  public static ItemGrowAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGrowAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from item_grow_attribute and casts it to this
    // type.
    return (ItemGrowAttributeBinding) bind(component, view, R.layout.item_grow_attribute);
  }
}
