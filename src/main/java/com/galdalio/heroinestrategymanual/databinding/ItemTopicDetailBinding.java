/*
 * Abstract data binding for the topic detail list item: it holds ten child views as final fields
 * and offers static factories that either inflate R.layout.item_topic_detail or attach to a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload in ViewDataBinding.bind, using the default component when the caller gives
 * none. ItemTopicDetailBindingImpl in this document then fills the fields through the protected
 * constructor from its slot array.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for item_topic_detail.
public abstract class ItemTopicDetailBinding extends ViewDataBinding {
  /**
   * All ten view fields are final and set once in the constructor, so each keeps pointing at the
   * same view for the lifetime of the binding.
   */
  @NonNull
  public final ImageButton btnDeleteTopic;

  @NonNull
  public final ImageView ivOnlyYouSee;

  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final ImageView ivVipProfileBg;

  @NonNull
  public final ImageView ivWearAchievement;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final TextView tvPublishContent;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvUnfoldContent;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters come in alphabetical field order, not slot order, so the subclass has to reorder
   * its slot array to match this list.
   */
  protected ItemTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnDeleteTopic, ImageView ivOnlyYouSee, ImageView ivUserProfile, ImageView ivVipProfileBg, ImageView ivWearAchievement, TextView tvBuyVip, TextView tvPublishContent, TextView tvPublishTime, TextView tvUnfoldContent, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteTopic = btnDeleteTopic;
    this.ivOnlyYouSee = ivOnlyYouSee;
    this.ivUserProfile = ivUserProfile;
    this.ivVipProfileBg = ivVipProfileBg;
    this.ivWearAchievement = ivWearAchievement;
    this.tvBuyVip = tvBuyVip;
    this.tvPublishContent = tvPublishContent;
    this.tvPublishTime = tvPublishTime;
    this.tvUnfoldContent = tvUnfoldContent;
    this.tvUserName = tvUserName;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params and may be null.
   */
  @NonNull
  public static ItemTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path for this layout ends here, which is where R.layout.item_topic_detail is
   * chosen.
   */
  @NonNull
  @Deprecated
  public static ItemTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicDetailBinding>inflateInternal(inflater, R.layout.item_topic_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, by way of the component overload below.
   */
  @NonNull
  public static ItemTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicDetailBinding>inflateInternal(inflater, R.layout.item_topic_detail, null, false, component);
  }

  /**
   * For a view that was already inflated from item_topic_detail; the default component is filled
   * in here.
   */
  public static ItemTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding that comes back is cast to this type, so it has to be one made for
   * R.layout.item_topic_detail.
   */
  @Deprecated
  public static ItemTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopicDetailBinding) bind(component, view, R.layout.item_topic_detail);
  }
}
