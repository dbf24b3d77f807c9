/*
 * Exposes the views of the achievement challenge result dialog layout as typed final fields,
 * together with one bindable click listener held in mCall. Callers get an instance through the
 * static inflate or bind methods. These resolve the dialog_achievement_challenge_result layout
 * through ViewDataBinding. The concrete subclass supplies setCall and finds the views. The
 * listener is read back through getCall, and the subclass applies it to the dialog's clickable
 * views.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galdalio.heroinestrategymanual.R;

public abstract class DialogAchievementChallengeResultBinding extends ViewDataBinding {
  /**
   * The subclass writes this in setCall and getCall only reads it, so it stays null until setCall
   * first runs.
   */
  @Bindable
  protected View.OnClickListener mCall;

  public final ImageButton btnClose;

  public final TextView btnConfirm;

  public final ImageButton btnHomeShow;

  public final ConstraintLayout container;

  public final EditText etInputExperience;

  public final ImageView ivAddPhoto;

  public final ImageView ivRightArrow;

  public final RecyclerView recyclerView;

  public final TextView title;

  public final TextView tvPublishTopic;

  public final TextView tvResultDesc;

  public final ViewPager2 viewPager;

  /**
   * Takes every view already resolved by the subclass and stores each argument in the field of the
   * same name, so the subclass must pass the views in this exact order, or a view could land in
   * the wrong field of the same type.
   */
  protected DialogAchievementChallengeResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, TextView btnConfirm, ImageButton btnHomeShow,
      ConstraintLayout container, EditText etInputExperience, ImageView ivAddPhoto,
      ImageView ivRightArrow, RecyclerView recyclerView, TextView title,
      TextView tvPublishTopic, TextView tvResultDesc, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnHomeShow = btnHomeShow;
    this.container = container;
    this.etInputExperience = etInputExperience;
    this.ivAddPhoto = ivAddPhoto;
    this.ivRightArrow = ivRightArrow;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvPublishTopic = tvPublishTopic;
    this.tvResultDesc = tvResultDesc;
    this.viewPager = viewPager;
  }

  public abstract void setCall(View.OnClickListener call);

  public View.OnClickListener getCall() {
    return mCall;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default binding component, so
   * callers need not supply one.
   */
  public static DialogAchievementChallengeResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAchievementChallengeResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for the new tree.
    return ViewDataBinding.<DialogAchievementChallengeResultBinding>inflateInternal(inflater, R.layout.dialog_achievement_challenge_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the overload below passes a null root and false for attachToRoot,
   * so the caller must place the returned root view itself.
   */
  public static DialogAchievementChallengeResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAchievementChallengeResultBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogAchievementChallengeResultBinding>inflateInternal(inflater, R.layout.dialog_achievement_challenge_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, again with the
   * default component.
   */
  public static DialogAchievementChallengeResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAchievementChallengeResultBinding bind(View view, Object component) {
    return (DialogAchievementChallengeResultBinding)bind(component, view, R.layout.dialog_achievement_challenge_result);
  }
}
