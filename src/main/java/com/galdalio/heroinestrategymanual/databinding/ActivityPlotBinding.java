/*
 * Holds typed references to the views of the activity_plot layout and one bindable click listener,
 * with static factories that inflate that layout or wrap a view already inflated from it. All
 * factories reach ViewDataBinding.inflateInternal or bind with R.layout.activity_plot. The
 * listener is read from mCall, but only a subclass's setCall can change it and queue the rebind
 * that wires it to the views.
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

public abstract class ActivityPlotBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCharacterImg;

  @NonNull
  public final ImageView ivLookMore;

  @NonNull
  public final ImageView ivUnlockNewPlot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJoinMember;

  @NonNull
  public final TextView tvNewPlotIntro;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Click listener shared by the clickable views; null until setCall runs.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Views arrive already found and cast by the subclass, in this exact order; the root
   * ConstraintLayout is not among them and no field here exposes it.
   */
  protected ActivityPlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ConstraintLayout clDialog, ImageView ivBackground,
      ImageView ivCharacterImg, ImageView ivLookMore, ImageView ivUnlockNewPlot,
      TextView tvContent, TextView tvJoinMember, TextView tvNewPlotIntro, TextView tvNext,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clDialog = clDialog;
    this.ivBackground = ivBackground;
    this.ivCharacterImg = ivCharacterImg;
    this.ivLookMore = ivLookMore;
    this.ivUnlockNewPlot = ivUnlockNewPlot;
    this.tvContent = tvContent;
    this.tvJoinMember = tvJoinMember;
    this.tvNewPlotIntro = tvNewPlotIntro;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must set mCall and flag it dirty so the next binding pass applies it.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static ActivityPlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so adapters registered through DataBindingUtil take
    // part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlotBinding>inflateInternal(inflater, R.layout.activity_plot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the root returned stands alone until the caller adds it.
    return ViewDataBinding.<ActivityPlotBinding>inflateInternal(inflater, R.layout.activity_plot, null, false, component);
  }

  @NonNull
  public static ActivityPlotBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_plot, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlotBinding)bind(component, view, R.layout.activity_plot);
  }
}
