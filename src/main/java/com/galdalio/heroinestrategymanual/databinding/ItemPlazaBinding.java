/*
 * Holds the twenty views of the item_plaza layout as final fields: nine ImageViews, ten TextViews
 * and one LinearLayout. Static factories either inflate R.layout.item_plaza or wrap a view already
 * inflated from it. All paths end in a ViewDataBinding helper that returns the concrete subclass,
 * whose constructor finds the views by id and passes them in here. The root itself is not exposed
 * as a field, so callers reach it only through getRoot.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for item_plaza.
public abstract class ItemPlazaBinding extends ViewDataBinding {
  /**
   * Read from slot 13 in the subclass map, although it is the first constructor argument.
   */
  @NonNull
  public final ImageView ivAchievementImg;

  @NonNull
  public final ImageView ivCommentContent;

  @NonNull
  public final ImageView ivEllipsis;

  @NonNull
  public final ImageView ivHideTopic;

  @NonNull
  public final ImageView ivLikeContent;

  @NonNull
  public final ImageView ivShareContent;

  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final ImageView ivVipProfileBg;

  @NonNull
  public final ImageView ivWearAchievement;

  /**
   * The only LinearLayout among the fields, read from slot 11.
   */
  @NonNull
  public final LinearLayout llPublishPicture;

  @NonNull
  public final TextView tvAchievementProgress;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLikeContent;

  @NonNull
  public final TextView tvPublishContent;

  @NonNull
  public final TextView tvPublishStatus;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvUnfoldContent;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow alphabetical field order, while the subclass numbers views by its own id
   * map. For example, ivAchievementImg comes first but is read from slot 13, and tvUserName comes
   * last but is read from slot 3. Adding a view means inserting it at its alphabetical position
   * here and in the subclass call alike.
   */
  protected ItemPlazaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAchievementImg, ImageView ivCommentContent, ImageView ivEllipsis, ImageView ivHideTopic, ImageView ivLikeContent, ImageView ivShareContent, ImageView ivUserProfile, ImageView ivVipProfileBg, ImageView ivWearAchievement, LinearLayout llPublishPicture, TextView tvAchievementProgress, TextView tvCommentContent, TextView tvCourseName, TextView tvLikeContent, TextView tvPublishContent, TextView tvPublishStatus, TextView tvPublishTime, TextView tvShareContent, TextView tvUnfoldContent, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAchievementImg = ivAchievementImg;
    this.ivCommentContent = ivCommentContent;
    this.ivEllipsis = ivEllipsis;
    this.ivHideTopic = ivHideTopic;
    this.ivLikeContent = ivLikeContent;
    this.ivShareContent = ivShareContent;
    this.ivUserProfile = ivUserProfile;
    this.ivVipProfileBg = ivVipProfileBg;
    this.ivWearAchievement = ivWearAchievement;
    this.llPublishPicture = llPublishPicture;
    this.tvAchievementProgress = tvAchievementProgress;
    this.tvCommentContent = tvCommentContent;
    this.tvCourseName = tvCourseName;
    this.tvLikeContent = tvLikeContent;
    this.tvPublishContent = tvPublishContent;
    this.tvPublishStatus = tvPublishStatus;
    this.tvPublishTime = tvPublishTime;
    this.tvShareContent = tvShareContent;
    this.tvUnfoldContent = tvUnfoldContent;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemPlazaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlazaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlazaBinding>inflateInternal(inflater, R.layout.item_plaza, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container until
    // the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlazaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the returned root is detached, leaving attachment entirely to
    // the caller.
    return ViewDataBinding.<ItemPlazaBinding>inflateInternal(inflater, R.layout.item_plaza, null, false, component);
  }

  public static ItemPlazaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlazaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_plaza inflation for the cast to hold.
    return (ItemPlazaBinding) bind(component, view, R.layout.item_plaza);
  }
}
