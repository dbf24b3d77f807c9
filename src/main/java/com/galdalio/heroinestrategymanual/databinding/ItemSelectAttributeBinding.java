/*
 * Offers typed access to five views of item_select_attribute: a ConstraintLayout field named bg,
 * two ImageViews and two TextViews. It also supplies the inflate and bind entry points that return
 * the concrete binding. Overloads without a component take DataBindingUtil's default and forward
 * to the deprecated overloads, which use R.layout.item_select_attribute. Every view field is
 * assigned once in the constructor and never changes.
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

// Binding for item_select_attribute.
public abstract class ItemSelectAttributeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final ImageView ivAttributeImg;

  @NonNull
  public final ImageView ivSelectAttribute;

  @NonNull
  public final TextView tvAttributeName;

  @NonNull
  public final TextView tvCount;

  /**
   * Parameters follow the field names alphabetically, and the subclass passes its slots 0 to 4 in
   * that same order.
   */
  protected ItemSelectAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bg, ImageView ivAttributeImg, ImageView ivSelectAttribute, TextView tvAttributeName, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivAttributeImg = ivAttributeImg;
    this.ivSelectAttribute = ivSelectAttribute;
    this.tvAttributeName = tvAttributeName;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ItemSelectAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call; the parent and attach flag pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the freshly inflated layout; with attachToRoot false the view is not
    // yet in root.
    return ViewDataBinding.<ItemSelectAttributeBinding>inflateInternal(inflater, R.layout.item_select_attribute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the view starts detached and without parent layout parameters.
    return ViewDataBinding.<ItemSelectAttributeBinding>inflateInternal(inflater, R.layout.item_select_attribute, null, false, component);
  }

  public static ItemSelectAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, so the view must be the root of
    // item_select_attribute.
    return (ItemSelectAttributeBinding) bind(component, view, R.layout.item_select_attribute);
  }
}
