/*
 * Holds the single ImageView of dialog_animation and offers static factories to inflate or bind
 * that layout; it has no variables. The overloads without a component use DataBindingUtil's
 * default one and forward to the deprecated overloads, which call inflateInternal with
 * R.layout.dialog_animation.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_animation.
public abstract class DialogAnimationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFrameAnimation;

  /**
   * ivFrameAnimation is found and cast by the subclass constructor, and this binding never sets
   * its image.
   */
  protected DialogAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFrameAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFrameAnimation = ivFrameAnimation;
  }

  @NonNull
  public static DialogAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAnimationBinding>inflateInternal(inflater, R.layout.dialog_animation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and not attached, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAnimationBinding>inflateInternal(inflater, R.layout.dialog_animation, null, false, component);
  }

  public static DialogAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from dialog_animation, and the base result is cast to this type.
    return (DialogAnimationBinding) bind(component, view, R.layout.dialog_animation);
  }
}
