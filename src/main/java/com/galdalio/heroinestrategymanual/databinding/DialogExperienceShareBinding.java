/*
 * Holds typed references to the views of the dialog_experience_share layout and one click-listener
 * variable. It also offers static factories that inflate or bind that layout. Callers get an
 * instance through inflate or bind, which go through ViewDataBinding and return the concrete
 * subclass. That subclass implements setCall and applies the listener to the clickable views when
 * bindings run. The view fields are set once in the constructor. mCall is the only mutable state
 * and is read back through getCall.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogExperienceShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatar2Bg;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivSavePhoto;

  @NonNull
  public final ImageView ivShareFriend;

  @NonNull
  public final ImageView ivShareFriendCircle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvKnowledge;

  @NonNull
  public final TextView tvUserName;

  /**
   * Listener shared by the clickable views. It stays null until setCall runs, and getCall returns
   * whatever was last set, including null.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Receives every view already looked up by the subclass. Each parameter is assigned to the field
   * of the same name, so a caller must pass the views in this order. _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected DialogExperienceShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, ConstraintLayout clRoot,
      ConstraintLayout clShare, ConstraintLayout container, ImageView ivAvatar,
      ImageView ivAvatar2Bg, ImageView ivAvatarBg, ImageView ivQrcode, ImageView ivSavePhoto,
      ImageView ivShareFriend, ImageView ivShareFriendCircle, TextView tv1, TextView tv2,
      TextView tvContent, TextView tvDate, TextView tvKnowledge, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clRoot = clRoot;
    this.clShare = clShare;
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2Bg = ivAvatar2Bg;
    this.ivAvatarBg = ivAvatarBg;
    this.ivQrcode = ivQrcode;
    this.ivSavePhoto = ivSavePhoto;
    this.ivShareFriend = ivShareFriend;
    this.ivShareFriendCircle = ivShareFriendCircle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvKnowledge = tvKnowledge;
    this.tvUserName = tvUserName;
  }

  /**
   * Left to the subclass, which stores the listener, marks it dirty and schedules a rebind rather
   * than attaching it to the views at once.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogExperienceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is false, the parent only
    // supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExperienceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_experience_share and returns the binding the data binding runtime creates
    // for that layout resource, cast to this type.
    return ViewDataBinding.<DialogExperienceShareBinding>inflateInternal(inflater, com.galdalio.heroinestrategymanual.R.layout.dialog_experience_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExperienceShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExperienceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExperienceShareBinding>inflateInternal(inflater, com.galdalio.heroinestrategymanual.R.layout.dialog_experience_share, null, false, component);
  }

  public static DialogExperienceShareBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated dialog_experience_share layout and uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExperienceShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout ID on the given view, then casts it to this
    // type.
    return (DialogExperienceShareBinding)bind(component, view, com.galdalio.heroinestrategymanual.R.layout.dialog_experience_share);
  }
}
