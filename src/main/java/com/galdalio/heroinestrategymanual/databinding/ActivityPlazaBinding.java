/*
 * Holds typed references to the views of the activity_plaza layout and one bindable click
 * listener, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_plaza, and the object returned is a concrete subclass. The listener lives here
 * in mCall but is changed only through the subclass's setCall, which also schedules the rebind
 * that hands it to the clickable views.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPlazaBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final ImageView ivYellowStrip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMostHot;

  @NonNull
  public final TextView tvMostNew;

  @NonNull
  public final TextView tvMyExperience;

  @NonNull
  public final TextView tvMyPost;

  @NonNull
  public final TextView tvRecordEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * One listener shared by every clickable view in the layout; null until setCall is first called,
   * and read back through getCall.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Receives views the subclass has already located and cast, in exactly this parameter order;
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected ActivityPlazaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ConstraintLayout clContent, ConstraintLayout containerToolbar,
      ImageView ivYellowStrip, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvMostHot, TextView tvMostNew, TextView tvMyExperience, TextView tvMyPost,
      TextView tvRecordEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clContent = clContent;
    this.containerToolbar = containerToolbar;
    this.ivYellowStrip = ivYellowStrip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMostHot = tvMostHot;
    this.tvMostNew = tvMostNew;
    this.tvMyExperience = tvMyExperience;
    this.tvMyPost = tvMyPost;
    this.tvRecordEmpty = tvRecordEmpty;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the listener in mCall and mark it dirty, so the next binding pass
   * passes it on to the views.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static ActivityPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent, so adapters
    // registered through DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlazaBinding>inflateInternal(inflater, R.layout.activity_plaza, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere; the caller adds it, for example through setContentView(getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlazaBinding>inflateInternal(inflater, R.layout.activity_plaza, null, false, component);
  }

  @NonNull
  public static ActivityPlazaBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_plaza, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlazaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlazaBinding)bind(component, view, R.layout.activity_plaza);
  }
}
