/*
 * Exposes the views of fragment_invite_card as typed final fields and carries one bindable click
 * listener, mCall. The views are grouped as two ConstraintLayout containers, six Guideline
 * objects, seven ImageView fields, ten TextView fields and one plain View. The static inflate and
 * bind methods all work against R.layout.fragment_invite_card. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The abstract setCall is the only way the listener is
 * meant to change, and getCall reads it back.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public abstract class FragmentInviteCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInviteCard;

  @NonNull
  public final ConstraintLayout clUserInfo;

  /**
   * Guideline is a ConstraintLayout helper that positions other views and has no visible content,
   * so it is held only as a layout anchor.
   */
  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guidelineTitle;

  @NonNull
  public final Guideline guidelineTitle1;

  @NonNull
  public final Guideline guidelineTitle2;

  @NonNull
  public final Guideline guidelineTitle3;

  @NonNull
  public final Guideline guidelineTitle4;

  /**
   * Held by reference only; nothing in this class sets the image content.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivIdentifyImg;

  @NonNull
  public final ImageView ivYellowStrip;

  @NonNull
  public final ImageView ivYellowStrip1;

  @NonNull
  public final ImageView ivYellowStrip2;

  @NonNull
  public final ImageView ivYellowStrip3;

  /**
   * Kept as plain TextView references; text is not bound by any expression in this class, so
   * callers set it directly.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvIdentifyContent;

  @NonNull
  public final TextView tvMainTask;

  @NonNull
  public final TextView tvMainTaskContent;

  @NonNull
  public final TextView tvMainTaskContent2;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as a plain View, so only View methods such as setOnClickListener are reachable
   * without a cast.
   */
  @NonNull
  public final View viewConfirm;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * All twenty-six view arguments go straight into final fields, so a subclass must pass them in
   * exactly this order and with these types; a swap of two TextView arguments would compile and
   * silently mislabel the fields.
   */
  protected FragmentInviteCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInviteCard, ConstraintLayout clUserInfo, Guideline guideline0,
      Guideline guidelineTitle, Guideline guidelineTitle1, Guideline guidelineTitle2,
      Guideline guidelineTitle3, Guideline guidelineTitle4, ImageView iv1, ImageView iv2,
      ImageView ivIdentifyImg, ImageView ivYellowStrip, ImageView ivYellowStrip1,
      ImageView ivYellowStrip2, ImageView ivYellowStrip3, TextView tvConfirm, TextView tvIdentify,
      TextView tvIdentifyContent, TextView tvMainTask, TextView tvMainTaskContent,
      TextView tvMainTaskContent2, TextView tvStartDate, TextView tvStartDateContent, TextView tvTitle,
      TextView tvUserName, View viewConfirm) {
    // The local field count passed up lets the ViewDataBinding superclass size its tracking for
    // observable fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInviteCard = clInviteCard;
    this.clUserInfo = clUserInfo;
    this.guideline0 = guideline0;
    this.guidelineTitle = guidelineTitle;
    this.guidelineTitle1 = guidelineTitle1;
    this.guidelineTitle2 = guidelineTitle2;
    this.guidelineTitle3 = guidelineTitle3;
    this.guidelineTitle4 = guidelineTitle4;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivIdentifyImg = ivIdentifyImg;
    this.ivYellowStrip = ivYellowStrip;
    this.ivYellowStrip1 = ivYellowStrip1;
    this.ivYellowStrip2 = ivYellowStrip2;
    this.ivYellowStrip3 = ivYellowStrip3;
    this.tvConfirm = tvConfirm;
    this.tvIdentify = tvIdentify;
    this.tvIdentifyContent = tvIdentifyContent;
    this.tvMainTask = tvMainTask;
    this.tvMainTaskContent = tvMainTaskContent;
    this.tvMainTaskContent2 = tvMainTaskContent2;
    this.tvStartDate = tvStartDate;
    this.tvStartDateContent = tvStartDateContent;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewConfirm = viewConfirm;
  }

  /**
   * Subclasses must store the listener in mCall so that getCall reflects it.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static FragmentInviteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit component; inflateInternal inflates
    // R.layout.fragment_invite_card and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentInviteCardBinding>inflateInternal(inflater, R.layout.fragment_invite_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, with no parent layout params
    // generated for it.
    return ViewDataBinding.<FragmentInviteCardBinding>inflateInternal(inflater, R.layout.fragment_invite_card, null, false, component);
  }

  @NonNull
  public static FragmentInviteCardBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Unchecked cast; it holds only for a view inflated from fragment_invite_card.
    return (FragmentInviteCardBinding)bind(component, view, R.layout.fragment_invite_card);
  }
}
