/*
 * Holds typed references to the nineteen views of the activity_poster_share layout, among them a
 * WebView, a RecyclerView, several FrameLayouts and ImageViews, plus one bindable click listener.
 * Static factories inflate the layout or wrap an already inflated view, each ending in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_poster_share, and the object they
 * return is a concrete subclass. The listener is kept in mCall and read through getCall; a
 * subclass's setCall is the only way to change it and to schedule the rebind that applies it to
 * the views.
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

public abstract class ActivityPosterShareBinding extends ViewDataBinding {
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
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tvContent;

  /**
   * A WebView rather than a TextView, so its content is loaded as web content, not set as plain
   * text.
   */
  @NonNull
  public final WebView tvRich;

  @NonNull
  public final ConstraintLayout whole;

  /**
   * One click listener for the layout's clickable views; null until setCall is first called.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Every view reference is passed in by the subclass in this exact order and assigned once; the
   * fields are final, so they cannot be swapped after construction.
   */
  protected ActivityPosterShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageButton btnClose, FrameLayout btnOk, FrameLayout btnShare,
      ConstraintLayout container, FrameLayout containerQr, ImageView ivPoster, ImageView ivQr,
      ImageView ivText, ImageView ivTitle, RecyclerView recyclerView, TextView title, TextView tv1,
      TextView tv11, TextView tv2, TextView tv21, TextView tvContent, WebView tvRich,
      ConstraintLayout whole) {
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
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tvContent = tvContent;
    this.tvRich = tvRich;
    this.whole = whole;
  }

  /**
   * Implementations must store the listener in mCall and flag it dirty so the next binding pass
   * applies it.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static ActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so adapters registered through DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_poster_share and returns the concrete binding for
    // it, attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPosterShareBinding>inflateInternal(inflater, R.layout.activity_poster_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root is not attached anywhere and must be added by the
    // caller.
    return ViewDataBinding.<ActivityPosterShareBinding>inflateInternal(inflater, R.layout.activity_poster_share, null, false, component);
  }

  @NonNull
  public static ActivityPosterShareBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_poster_share, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPosterShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_poster_share, so the binding found for
    // it is of this type.
    return (ActivityPosterShareBinding)bind(component, view, R.layout.activity_poster_share);
  }
}
