/*
 * Declares typed references to seventeen views of the dialog_poster layout, among them a
 * RecyclerView, a WebView and several image, text and frame views, plus the bindable click
 * listener mCall. Callers get an instance from the inflate overloads, which inflate
 * R.layout.dialog_poster through ViewDataBinding.inflateInternal, or from bind on an already
 * inflated view. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * subclass implements setCall to store and apply the listener, while getCall returns whatever was
 * stored last.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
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

public abstract class DialogPosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final FrameLayout btnOk;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout containerQr;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvNextData;

  /**
   * tvRich is declared as a WebView, not a TextView.
   */
  @NonNull
  public final WebView tvRich;

  /**
   * whole is the layout's root view, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout whole;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Stores each view in its final field of the same name; _localFieldCount is the number of
   * observed fields, which the subclass passes as 0.
   */
  protected DialogPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageButton btnClose, FrameLayout btnOk, FrameLayout btnShare,
      ConstraintLayout container, FrameLayout containerQr, ImageView ivPoster, ImageView ivQr,
      ImageView ivText, ImageView ivTitle, RecyclerView recyclerView, TextView title, TextView tv1,
      TextView tv2, TextView tvNextData, WebView tvRich, ConstraintLayout whole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.btnShare = btnShare;
    this.container = container;
    this.containerQr = containerQr;
    this.ivPoster = ivPoster;
    this.ivQr = ivQr;
    this.ivText = ivText;
    this.ivTitle = ivTitle;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvNextData = tvNextData;
    this.tvRich = tvRich;
    this.whole = whole;
  }

  /**
   * The subclass stores the listener, sets its dirty bit and schedules a rebind so btnClose,
   * btnOk, btnShare and tvNextData receive it.
   */
  public abstract void setCall(@Nullable View.OnClickListener Call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so the layout is added to root only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPosterBinding>inflateInternal(inflater, R.layout.dialog_poster, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPosterBinding>inflateInternal(inflater, R.layout.dialog_poster, null, false, component);
  }

  public static DialogPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated dialog_poster layout.
    return (DialogPosterBinding)bind(component, view, R.layout.dialog_poster);
  }
}
