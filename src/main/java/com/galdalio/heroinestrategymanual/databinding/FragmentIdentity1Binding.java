/*
 * Holds references to the eleven views of the fragment_identity_1 layout and one bindable click
 * listener, with static inflate and bind factories that all resolve to
 * R.layout.fragment_identity_1. The constructor fills the final view fields once; mCall changes
 * only through the subclass's setCall and is read back with getCall.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalio.heroinestrategymanual.R;
import com.galdalio.heroinestrategymanual.widget.AvatarSelectView;

/**
 * Instances come from inflate, bind or a subclass, since the constructor is protected and setCall
 * is abstract.
 */
public abstract class FragmentIdentity1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnConfirm;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final LinearLayout containerStep;

  @NonNull
  public final ImageView ivAvatarHalf;

  @NonNull
  public final TextView mainTask;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final AvatarSelectView selectView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView taskSlogan;

  @NonNull
  public final TextView title;

  /**
   * Null until setCall runs; its property id is what setCall reports through
   * notifyPropertyChanged.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Five TextView parameters sit in this list, so the subclass must pass views in exactly this
   * order; a swap compiles but binds the wrong view.
   */
  protected FragmentIdentity1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnConfirm, ConstraintLayout container1, LinearLayout containerStep,
      ImageView ivAvatarHalf, TextView mainTask, RecyclerView recyclerView, TextView sectionTitle,
      AvatarSelectView selectView, TextView subtitle, TextView taskSlogan, TextView title) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.container1 = container1;
    this.containerStep = containerStep;
    this.ivAvatarHalf = ivAvatarHalf;
    this.mainTask = mainTask;
    this.recyclerView = recyclerView;
    this.sectionTitle = sectionTitle;
    this.selectView = selectView;
    this.subtitle = subtitle;
    this.taskSlogan = taskSlogan;
    this.title = title;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  /**
   * Returns the listener last stored by setCall, or null if none was.
   */
  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static FragmentIdentity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of the two places the layout id is fixed; the other inflate overloads funnel into this
    // one or the detached one below.
    return ViewDataBinding.<FragmentIdentity1Binding>inflateInternal(inflater, R.layout.fragment_identity_1, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached.
   */
  @NonNull
  public static FragmentIdentity1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIdentity1Binding>inflateInternal(inflater, R.layout.fragment_identity_1, null, false, component);
  }

  /**
   * Attaches to existing views rather than inflating, using the default component.
   */
  public static FragmentIdentity1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdentity1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_identity_1 hierarchy.
    return (FragmentIdentity1Binding)bind(component, view, R.layout.fragment_identity_1);
  }
}
