/*
 * Abstract data binding for the upgrade gift item, with two image views and two text views as
 * final fields. The static inflate overloads create R.layout.item_upgrade_gift through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an inflated view through
 * ViewDataBinding.bind. When no component is given, the default one is used. The concrete class in
 * this document passes in the four views from its slot array.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for item_upgrade_gift.
public abstract class ItemUpgradeGiftBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so it keeps the same view for the
   * lifetime of the binding.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLazer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order here is ivIcon, ivLazer, tvDesc, tvTitle, which is alphabetical and differs from the
   * slot order.
   */
  protected ItemUpgradeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ImageView ivLazer, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivLazer = ivLazer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * If attachToRoot is true, the view is added to root; otherwise root is only used to work out
   * layout params.
   */
  @NonNull
  public static ItemUpgradeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path for this layout goes through here with R.layout.item_upgrade_gift.
   */
  @NonNull
  @Deprecated
  public static ItemUpgradeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpgradeGiftBinding>inflateInternal(inflater, R.layout.item_upgrade_gift, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemUpgradeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sends a null parent and false for attach to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemUpgradeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUpgradeGiftBinding>inflateInternal(inflater, R.layout.item_upgrade_gift, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_upgrade_gift, using the default component.
   */
  public static ItemUpgradeGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view has to belong to this layout.
   */
  @Deprecated
  public static ItemUpgradeGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpgradeGiftBinding) bind(component, view, R.layout.item_upgrade_gift);
  }
}
