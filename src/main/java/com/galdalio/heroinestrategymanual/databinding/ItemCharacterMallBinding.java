/*
 * Exposes the views of item_character_mall as final fields: two plain Views, three ImageViews and
 * five TextViews. Callers get an instance through the static inflate overloads, which create the
 * tree from R.layout.item_character_mall, or through bind, which wraps a tree already created. The
 * overloads without a component fetch DataBindingUtil's default one and delegate. The root
 * container is not among the fields, so code reaches it through getRoot.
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

// Binding for item_character_mall.
public abstract class ItemCharacterMallBinding extends ViewDataBinding {
  /**
   * Declared only as View, so callers can use View methods on it without a cast, whatever the
   * layout element is.
   */
  @NonNull
  public final View btnBg;

  @NonNull
  public final ImageView ivCharacterImg;

  @NonNull
  public final ImageView ivNewProfile;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCharacterName;

  @NonNull
  public final TextView tvCharacterTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemainCount;

  @NonNull
  public final TextView tvStatus;

  /**
   * Like btnBg, this is typed as a plain View.
   */
  @NonNull
  public final View viewPrice;

  /**
   * The views come in the order of the parameters below, which is not the layout's slot order. A
   * subclass has to map each slot to its matching parameter.
   */
  protected ItemCharacterMallBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnBg, ImageView ivCharacterImg, ImageView ivNewProfile, ImageView ivStatus, TextView tvCharacterName, TextView tvCharacterTag, TextView tvPrice, TextView tvRemainCount, TextView tvStatus, View viewPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBg = btnBg;
    this.ivCharacterImg = ivCharacterImg;
    this.ivNewProfile = ivNewProfile;
    this.ivStatus = ivStatus;
    this.tvCharacterName = tvCharacterName;
    this.tvCharacterTag = tvCharacterTag;
    this.tvPrice = tvPrice;
    this.tvRemainCount = tvRemainCount;
    this.tvStatus = tvStatus;
    this.viewPrice = viewPrice;
  }

  @NonNull
  public static ItemCharacterMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root as it is inflated. With false, root
    // only shapes the layout params.
    return ViewDataBinding.<ItemCharacterMallBinding>inflateInternal(inflater, R.layout.item_character_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharacterMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places getRoot itself.
    return ViewDataBinding.<ItemCharacterMallBinding>inflateInternal(inflater, R.layout.item_character_mall, null, false, component);
  }

  public static ItemCharacterMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCharacterMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_character_mall, since the lookup goes
    // by that layout id.
    return (ItemCharacterMallBinding) bind(component, view, R.layout.item_character_mall);
  }
}
