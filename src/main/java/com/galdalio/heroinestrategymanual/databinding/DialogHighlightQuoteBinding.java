/*
 * Declares the views of the dialog_highlight_quote layout, along with the click listener that a
 * subclass binds. These are an avatar and two text views, two ConstraintLayouts, three share
 * images and a close button. The static inflate and bind methods build instances. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which hand the layout id to ViewDataBinding. Every view field is fixed in the constructor,
 * and only mCall changes afterwards, through the abstract setCall.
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
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_highlight_quote: one click listener, "call".
public abstract class DialogHighlightQuoteBinding extends ViewDataBinding {
  /**
   * Held as its own field in addition to the root view given to the parent constructor.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHighlightCommit;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivShareFriend;

  @NonNull
  public final ImageView ivShareFriendCircle;

  @NonNull
  public final ImageView ivSavePhoto;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Null until setCall runs; getCall returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The ConstraintLayout and ImageView parameters repeat, so swapping two of the same type still
   * compiles but puts views in the wrong fields.
   */
  protected DialogHighlightQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivAvatar, TextView tvContent, TextView tvHighlightCommit, ConstraintLayout clShare, ImageView ivShareFriend, ImageView ivShareFriendCircle, ImageView ivSavePhoto, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvHighlightCommit = tvHighlightCommit;
    this.clShare = clShare;
    this.ivShareFriend = ivShareFriend;
    this.ivShareFriendCircle = ivShareFriendCircle;
    this.ivSavePhoto = ivSavePhoto;
    this.btnClose = btnClose;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogHighlightQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHighlightQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_highlight_quote through inflateInternal; with attachToRoot false
    // the parent only provides layout params.
    return ViewDataBinding.<DialogHighlightQuoteBinding>inflateInternal(inflater, R.layout.dialog_highlight_quote, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHighlightQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHighlightQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogHighlightQuoteBinding>inflateInternal(inflater, R.layout.dialog_highlight_quote, null, false, component);
  }

  public static DialogHighlightQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHighlightQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHighlightQuoteBinding) bind(component, view, R.layout.dialog_highlight_quote);
  }
}
