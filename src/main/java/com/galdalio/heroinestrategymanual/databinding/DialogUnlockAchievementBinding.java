/*
 * Holds typed references to a ViewPager2, a right-arrow image, a confirm text and a close button
 * from dialog_unlock_achievement, plus one bindable click listener, and offers inflate and bind
 * factories. The subclass attaches the listener to the arrow, the confirm text and the close
 * button, so one handler serves three views and must branch on the clicked view. The pager is left
 * for callers to configure, such as setting its adapter.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_unlock_achievement: one click listener, "call".
public abstract class DialogUnlockAchievementBinding extends ViewDataBinding {
  /**
   * Not wired to the listener; paging content and position are entirely up to the caller.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Shared by ivRightArrow, btnConfirm and btnClose once a pass runs; null by default.
   */
  @Bindable
  protected View.OnClickListener mCall;

  protected DialogUnlockAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager, ImageView ivRightArrow, TextView btnConfirm, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.ivRightArrow = ivRightArrow;
    this.btnConfirm = btnConfirm;
    this.btnClose = btnClose;
  }

  /**
   * Overridden to store the listener, set a dirty bit and request a rebind.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static DialogUnlockAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockAchievementBinding>inflateInternal(inflater, R.layout.dialog_unlock_achievement, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root to a container or dialog.
   */
  @NonNull
  public static DialogUnlockAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockAchievementBinding>inflateInternal(inflater, R.layout.dialog_unlock_achievement, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast assumes the base bind returned this
   * layout's binding.
   */
  public static DialogUnlockAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUnlockAchievementBinding) bind(component, view, R.layout.dialog_unlock_achievement);
  }
}
