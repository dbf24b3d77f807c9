/*
 * Exposes the views of item_buy_vip, a ConstraintLayout container and five TextViews, as final
 * fields set once in the constructor. The static inflate overloads create the tree from
 * R.layout.item_buy_vip, and the bind overloads wrap a tree that was already made. Each overload
 * without a component argument fills in DataBindingUtil's default component and calls its
 * counterpart. The concrete subclass decides which mapped view lands in which field.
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

// Binding for item_buy_vip.
public abstract class ItemBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters after _localFieldCount follow field-name order, not layout order, so a subclass
   * must pass its views in exactly this order.
   */
  protected ItemBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, TextView tvDesc, TextView tvOriginPrice, TextView tvPrice, TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.tvDesc = tvDesc;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned tree stays
    // unattached. With true, the tree is added to root.
    return ViewDataBinding.<ItemBuyVipBinding>inflateInternal(inflater, R.layout.item_buy_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout params from the XML are not resolved against any
    // container.
    return ViewDataBinding.<ItemBuyVipBinding>inflateInternal(inflater, R.layout.item_buy_vip, null, false, component);
  }

  public static ItemBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the item_buy_vip layout id. view should be the root of a tree
    // inflated from that layout.
    return (ItemBuyVipBinding) bind(component, view, R.layout.item_buy_vip);
  }
}
