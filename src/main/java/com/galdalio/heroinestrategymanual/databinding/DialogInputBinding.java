/*
 * Declares typed handles to the views of the dialog_input layout, which has an input field, a
 * list, several buttons and images, and text labels, plus one bindable click listener. A subclass
 * supplies the views through the constructor and implements setCall, and getCall reads the stored
 * listener back. The factory methods either inflate R.layout.dialog_input or bind a view that
 * already exists. The overloads without a component use DataBindingUtil.getDefaultComponent(), and
 * the variants that take a component are marked deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galdalio.heroinestrategymanual.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class DialogInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCheck;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageButton btnHomeShow;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextInputEditText et;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivAskDialog;

  @NonNull
  public final ImageView ivInputAsk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCollectPaper;

  @NonNull
  public final TextView tvContentHint;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvPublishTopic;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * The one listener that every click binding of this layout receives. It stays null until setCall
   * stores a value.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The nineteen view arguments are matched by position. A subclass that passes them in another
   * order would put the wrong view into each field, or fail one of its casts.
   */
  protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCheck, ImageButton btnClose, TextView btnEdit, ImageButton btnHomeShow,
      TextView btnOk, ConstraintLayout container, TextView content, TextInputEditText et,
      ImageView ivAddPhoto, ImageView ivAskDialog, ImageView ivInputAsk, RecyclerView recyclerView,
      TextView title, TextView tvAttention, TextView tvCollectPaper, TextView tvContentHint,
      TextView tvGoal, TextView tvPublishTopic, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnClose = btnClose;
    this.btnEdit = btnEdit;
    this.btnHomeShow = btnHomeShow;
    this.btnOk = btnOk;
    this.container = container;
    this.content = content;
    this.et = et;
    this.ivAddPhoto = ivAddPhoto;
    this.ivAskDialog = ivAskDialog;
    this.ivInputAsk = ivInputAsk;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvAttention = tvAttention;
    this.tvCollectPaper = tvCollectPaper;
    this.tvContentHint = tvContentHint;
    this.tvGoal = tvGoal;
    this.tvPublishTopic = tvPublishTopic;
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_input with the given component. With attachToRoot false, the root
   * view is returned without being added to root, and root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view. The caller must attach the returned root, for example as a
    // dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, null, false, component);
  }

  public static DialogInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_input.
    return (DialogInputBinding)bind(component, view, R.layout.dialog_input);
  }
}
