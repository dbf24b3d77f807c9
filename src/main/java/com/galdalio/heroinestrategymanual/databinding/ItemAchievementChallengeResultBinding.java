/*
 * Gives typed access to the single image view of the item_achievement_challenge_result layout.
 * Callers either inflate the layout through one of the inflate overloads or wrap an existing view
 * with bind. Every public entry point without a component argument supplies DataBindingUtil's
 * default component and forwards to a deprecated overload, which calls into ViewDataBinding to
 * inflate or bind. Either way the result is a subclass instance that has already passed the image
 * view to this class's constructor.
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

// Binding for item_achievement_challenge_result.
public abstract class ItemAchievementChallengeResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAchievementImg;

  /**
   * The subclass resolves the view and passes it in; this constructor only stores it and forwards
   * the rest to ViewDataBinding.
   */
  protected ItemAchievementChallengeResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAchievementImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAchievementImg = ivAchievementImg;
  }

  @NonNull
  public static ItemAchievementChallengeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflated root take its layout parameters; it is added to that
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementChallengeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementChallengeResultBinding>inflateInternal(inflater, R.layout.item_achievement_challenge_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementChallengeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementChallengeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not in any hierarchy yet.
    return ViewDataBinding.<ItemAchievementChallengeResultBinding>inflateInternal(inflater, R.layout.item_achievement_challenge_result, null, false, component);
  }

  public static ItemAchievementChallengeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchievementChallengeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is created, so the cast holds only for views inflated
    // from item_achievement_challenge_result.
    return (ItemAchievementChallengeResultBinding) bind(component, view, R.layout.item_achievement_challenge_result);
  }
}
