/*
 * Holds the ten id-bearing views of activity_grow_progress and a bindable click-listener variable,
 * with static factories that inflate or bind that layout. A subclass supplies the views through
 * the constructor and implements setCall to store the listener in mCall and schedule a rebind.
 * getCall only reads mCall back. Overloads without a component pass DataBindingUtil's default one
 * on to inflateInternal or bind.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;

// Binding for activity_grow_progress; the Impl fills the views.
public abstract class ActivityGrowProgressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerToolbar;

  /**
   * A ConstraintLayout Group; visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group groupConfirm;

  @NonNull
  public final ImageView ivProfileHint;

  @NonNull
  public final ImageView ivRoleImg;

  /**
   * Both RecyclerViews are only exposed here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvAttribute;

  @NonNull
  public final RecyclerView rvGrowProgress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Only stores the already-cast views, so a caller must pass them in exactly this parameter order
   * or views land in the wrong fields.
   */
  protected ActivityGrowProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerToolbar, Group groupConfirm, ImageView ivProfileHint, ImageView ivRoleImg, RecyclerView rvAttribute, RecyclerView rvGrowProgress, TextView tvConfirm, TextView tvHint, TextView tvRoleName, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerToolbar = containerToolbar;
    this.groupConfirm = groupConfirm;
    this.ivProfileHint = ivProfileHint;
    this.ivRoleImg = ivRoleImg;
    this.rvAttribute = rvAttribute;
    this.rvGrowProgress = rvGrowProgress;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvRoleName = tvRoleName;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract so the concrete binding can mark the change dirty and request a rebind; writing mCall
   * directly would skip both steps.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    // Returns the stored listener even if executeBindings has not yet applied it to the views.
    return mCall;
  }

  @NonNull
  public static ActivityGrowProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned tree is detached.
    return ViewDataBinding.<ActivityGrowProgressBinding>inflateInternal(inflater, R.layout.activity_grow_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrowProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all, so the root gets no parent layout params.
    return ViewDataBinding.<ActivityGrowProgressBinding>inflateInternal(inflater, R.layout.activity_grow_progress, null, false, component);
  }

  public static ActivityGrowProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrowProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a tree already inflated from activity_grow_progress, without inflating
    // again.
    return (ActivityGrowProgressBinding)bind(component, view, R.layout.activity_grow_progress);
  }
}
