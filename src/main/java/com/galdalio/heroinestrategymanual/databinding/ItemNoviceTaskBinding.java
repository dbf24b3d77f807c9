/*
 * Exposes the item_novice_task layout, including its ConstraintLayout root as bg, alongside an
 * ImageView and three TextViews. New views come from the inflate overloads through
 * ViewDataBinding.inflateInternal with R.layout.item_novice_task, and existing ones come through
 * bind. Each returns the matching subclass. The overloads that omit the component supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads, which do the real
 * call.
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

// Binding for item_novice_task.
public abstract class ItemNoviceTaskBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from slot 0, which holds the root view, so bg is the same view as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final ImageView ivNoviceTaskReceive;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTaskConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order is bg, the ImageView, then tvReward, tvTaskConfirm and tvTitle. The three TextViews
   * share a type, so a wrong order would still compile.
   */
  protected ItemNoviceTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bg, ImageView ivNoviceTaskReceive, TextView tvReward, TextView tvTaskConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivNoviceTaskReceive = ivNoviceTaskReceive;
    this.tvReward = tvReward;
    this.tvTaskConfirm = tvTaskConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNoviceTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, with the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoviceTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoviceTaskBinding>inflateInternal(inflater, R.layout.item_novice_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoviceTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoviceTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<ItemNoviceTaskBinding>inflateInternal(inflater, R.layout.item_novice_task, null, false, component);
  }

  public static ItemNoviceTaskBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoviceTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found is of another class.
    return (ItemNoviceTaskBinding) bind(component, view, R.layout.item_novice_task);
  }
}
