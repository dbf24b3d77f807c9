/*
 * Gives callers typed access to the five views of item_reward_list and the ways to obtain it. The
 * inflate overloads build the layout and return its binding, either added to a parent or detached.
 * The bind overloads wrap a view already inflated from this layout. Overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads that take one. The view
 * fields are set once in the constructor and never reassigned.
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

// Binding for item_reward_list.
public abstract class ItemRewardListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRewardImg;

  @NonNull
  public final TextView tvExchangeCount;

  @NonNull
  public final TextView tvHomeShow;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvRewardPrice;

  /**
   * The view parameters follow the field names alphabetically, not the slot numbers the subclass
   * uses, so a subclass must reorder its slots to match.
   */
  protected ItemRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRewardImg, TextView tvExchangeCount, TextView tvHomeShow, TextView tvRewardName, TextView tvRewardPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRewardImg = ivRewardImg;
    this.tvExchangeCount = tvExchangeCount;
    this.tvHomeShow = tvHomeShow;
    this.tvRewardName = tvRewardName;
    this.tvRewardPrice = tvRewardPrice;
  }

  @NonNull
  public static ItemRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters either way, but the new view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemRewardListBinding>inflateInternal(inflater, R.layout.item_reward_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view that has no layout parameters from any parent.
    return ViewDataBinding.<ItemRewardListBinding>inflateInternal(inflater, R.layout.item_reward_list, null, false, component);
  }

  public static ItemRewardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_reward_list layout, since the
    // lookup is keyed by R.layout.item_reward_list.
    return (ItemRewardListBinding) bind(component, view, R.layout.item_reward_list);
  }
}
