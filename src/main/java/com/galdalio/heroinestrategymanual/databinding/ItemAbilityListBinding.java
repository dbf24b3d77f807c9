/*
 * Gives typed access to the views of the item_ability_list layout. Static factories either inflate
 * that layout or attach to a view that is already inflated, and both routes return an instance
 * whose constructor receives the ImageView and TextView found in it. The overloads without a
 * component only fill in DataBindingUtil's default component and then delegate to the deprecated
 * overloads, which do the real work.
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

// Binding for item_ability_list.
public abstract class ItemAbilityListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAbility;

  @NonNull
  public final TextView tvAbility;

  /**
   * Only stores the views the subclass resolved; _localFieldCount tells ViewDataBinding how many
   * observed fields it must track.
   */
  protected ItemAbilityListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnAbility, TextView tvAbility) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAbility = btnAbility;
    this.tvAbility = tvAbility;
  }

  @NonNull
  public static ItemAbilityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the new view, and attachToRoot decides whether the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbilityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAbilityListBinding>inflateInternal(inflater, R.layout.item_ability_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAbilityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbilityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, so the caller must
    // place it in a hierarchy itself.
    return ViewDataBinding.<ItemAbilityListBinding>inflateInternal(inflater, R.layout.item_ability_list, null, false, component);
  }

  public static ItemAbilityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAbilityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding class; the cast assumes the view was inflated
    // from item_ability_list.
    return (ItemAbilityListBinding) bind(component, view, R.layout.item_ability_list);
  }
}
