/*
 * Gives typed access to the views of the dialog_butler_reply layout, among them two constraint
 * Groups, and holds one bindable click listener. The static inflate and bind methods pass that
 * layout id to the data binding runtime, which builds the concrete subclass and maps each view
 * into the constructor. setCall is left to that subclass, which stores the listener in mCall and
 * attaches it to the clickable views when bindings run. getCall only reads the field back.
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

public abstract class DialogButlerReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Setting this Group's visibility applies it to every view the layout lists as a member, so
   * callers can show or hide a whole set in one call.
   */
  @NonNull
  public final Group groupLockVip;

  @NonNull
  public final Group groupUnlockVip;

  @NonNull
  public final ImageView ivButlerSign;

  @NonNull
  public final ImageView ivReplyEnvelope;

  @NonNull
  public final ImageView ivUnlockButlerReply;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImageView tv2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvKnowledge;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNowLock;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvUnlockVip;

  /**
   * A plain View rather than a widget subclass, so only generic View properties such as visibility
   * or background apply to it.
   */
  @NonNull
  public final View viewNextRed;

  @NonNull
  public final View viewPreviousRed;

  /**
   * Null until a listener is set through the subclass's setCall; getCall returns this field as is.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The arguments follow field order, not the layout's slot order, and the subclass reorders its
   * array entries to match; adding a view means changing both signatures.
   */
  protected DialogButlerReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blurView, ImageButton btnClose, ConstraintLayout container, Group groupLockVip,
      Group groupUnlockVip, ImageView ivButlerSign, ImageView ivReplyEnvelope,
      ImageView ivUnlockButlerReply, TextView tv1, ImageView tv2, TextView tvContent,
      TextView tvFree, TextView tvKnowledge, TextView tvNext, TextView tvNowLock,
      TextView tvPrevious, TextView tvUnlockVip, View viewNextRed, View viewPreviousRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.btnClose = btnClose;
    this.container = container;
    this.groupLockVip = groupLockVip;
    this.groupUnlockVip = groupUnlockVip;
    this.ivButlerSign = ivButlerSign;
    this.ivReplyEnvelope = ivReplyEnvelope;
    this.ivUnlockButlerReply = ivUnlockButlerReply;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.tvFree = tvFree;
    this.tvKnowledge = tvKnowledge;
    this.tvNext = tvNext;
    this.tvNowLock = tvNowLock;
    this.tvPrevious = tvPrevious;
    this.tvUnlockVip = tvUnlockVip;
    this.viewNextRed = viewNextRed;
    this.viewPreviousRed = viewPreviousRed;
  }

  public abstract void setCall(@Nullable View.OnClickListener Call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogButlerReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the registered default component, possibly null; when attachToRoot is false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogButlerReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogButlerReplyBinding>inflateInternal(inflater, R.layout.dialog_butler_reply, root, attachToRoot, component);
  }

  @NonNull
  public static DialogButlerReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets default layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogButlerReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogButlerReplyBinding>inflateInternal(inflater, R.layout.dialog_butler_reply, null, false, component);
  }

  public static DialogButlerReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogButlerReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated dialog_butler_reply view instead of inflating again; the
    // runtime's result is cast to this abstract type.
    return (DialogButlerReplyBinding)bind(component, view, R.layout.dialog_butler_reply);
  }
}
