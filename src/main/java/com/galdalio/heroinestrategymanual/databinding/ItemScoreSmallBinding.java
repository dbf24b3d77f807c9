/*
 * Offers typed access to an ImageView and two TextViews of item_score_small, plus the inflate and
 * bind entry points that return its binding. It has the same field names as ItemScoreBinding but
 * is a separate type keyed by R.layout.item_score_small, so the two cannot be swapped. Overloads
 * without a component use DataBindingUtil's default and forward to the deprecated ones.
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

// Binding for item_score_small.
public abstract class ItemScoreSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvScore;

  /**
   * The views arrive already cast from slots 1, 2 and 3 and are stored once, never reassigned.
   */
  protected ItemScoreSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView tv, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ItemScoreSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice while supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_score_small and returns its binding; the view is added to root only if
    // attachToRoot is true.
    return ViewDataBinding.<ItemScoreSmallBinding>inflateInternal(inflater, R.layout.item_score_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScoreSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root has no layout parameters until it is placed in a container.
    return ViewDataBinding.<ItemScoreSmallBinding>inflateInternal(inflater, R.layout.item_score_small, null, false, component);
  }

  public static ItemScoreSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view inflated from item_score instead would not yield this type, since the layout
    // id passed here is item_score_small.
    return (ItemScoreSmallBinding) bind(component, view, R.layout.item_score_small);
  }
}
