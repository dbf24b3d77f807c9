/*
 * Exposes the fragment_unlock_achievement_avatar_result layout as typed fields: a back button, a
 * toolbar container, a Group, a title image, two text views, eight SpineView animation views and
 * the binding of an included layout. A single bindable click listener, "call", is read through
 * getCall and written through the abstract setCall. The inflate and bind factories all resolve to
 * ViewDataBinding's inflateInternal or bind with this layout's id. They use DataBindingUtil's
 * default component unless one is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;
import com.esotericsoftware.spine.android.SpineView;

public abstract class FragmentUnlockAchievementAvatarResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout containerToolbar;

  /**
   * A ConstraintLayout Group, which applies its visibility and elevation to every view it
   * references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivTitle;

  /**
   * The binding object of an included layout rather than a view; its views are reached through its
   * own fields and its root through getRoot.
   */
  @NonNull
  public final ItemGrowTargetPageBinding layoutAvatar;

  /**
   * SpineView comes from the spine-android runtime and renders Spine skeletal animations; the
   * eight SpineView fields hold eight separate views.
   */
  @NonNull
  public final SpineView spineViewDown;

  @NonNull
  public final SpineView spineViewDownLightGlow;

  @NonNull
  public final SpineView spineViewDownLightIn;

  @NonNull
  public final SpineView spineViewDownRing;

  @NonNull
  public final SpineView spineViewStar;

  @NonNull
  public final SpineView spineViewUp;

  @NonNull
  public final SpineView spineViewUpEdge;

  @NonNull
  public final SpineView spineViewUpStar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  /**
   * Holds the listener for click handling; getCall returns this reference as stored, null until
   * set.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Stores each reference as given, so the parameter order here decides which argument becomes
   * which view field.
   */
  protected FragmentUnlockAchievementAvatarResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ConstraintLayout containerToolbar, Group group,
      ImageView ivTitle, ItemGrowTargetPageBinding layoutAvatar, SpineView spineViewDown,
      SpineView spineViewDownLightGlow, SpineView spineViewDownLightIn, SpineView spineViewDownRing,
      SpineView spineViewStar, SpineView spineViewUp, SpineView spineViewUpEdge,
      SpineView spineViewUpStar, TextView tvConfirm, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.containerToolbar = containerToolbar;
    this.group = group;
    this.ivTitle = ivTitle;
    this.layoutAvatar = layoutAvatar;
    this.spineViewDown = spineViewDown;
    this.spineViewDownLightGlow = spineViewDownLightGlow;
    this.spineViewDownLightIn = spineViewDownLightIn;
    this.spineViewDownRing = spineViewDownRing;
    this.spineViewStar = spineViewStar;
    this.spineViewUp = spineViewUp;
    this.spineViewUpEdge = spineViewUpEdge;
    this.spineViewUpStar = spineViewUpStar;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
  }

  /**
   * Abstract, so storing the listener and applying it to the views is left to the concrete
   * subclass for this layout.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static FragmentUnlockAchievementAvatarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnlockAchievementAvatarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through; with a null root, nothing supplies layout parameters to the
    // inflated tree.
    return ViewDataBinding.<FragmentUnlockAchievementAvatarResultBinding>inflateInternal(inflater, R.layout.fragment_unlock_achievement_avatar_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnlockAchievementAvatarResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnlockAchievementAvatarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentUnlockAchievementAvatarResultBinding>inflateInternal(inflater, R.layout.fragment_unlock_achievement_avatar_result, null, false, component);
  }

  public static FragmentUnlockAchievementAvatarResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnlockAchievementAvatarResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the component is passed on unchanged and
    // the result is narrowed by the cast.
    return (FragmentUnlockAchievementAvatarResultBinding)bind(component, view, R.layout.fragment_unlock_achievement_avatar_result);
  }
}
