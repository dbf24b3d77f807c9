/*
 * Declares the activity_favorite views that callers reach by name: a toolbar container, an
 * ImageView, a RecyclerView, a SmartRefreshLayout and four text views. It also holds a bindable
 * click listener. The fields are final and filled once by the constructor from an already mapped
 * layout. The static inflate and bind methods pass the layout id to ViewDataBinding and cast the
 * result to this type. setCall is abstract, so storing the listener and applying it to the views
 * falls to the concrete binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// Binding for activity_favorite; the Impl fills the views.
public abstract class ActivityFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final ImageView ivCollectAllPaper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvCurrentCount;

  @NonNull
  public final TextView tvRecordEmpty;

  /**
   * Protected and read through getCall; it changes only through setCall in a subclass and is null
   * until then.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Views come in the alphabetical order of the field names, already cast; _localFieldCount is
   * passed on to ViewDataBinding.
   */
  protected ActivityFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerToolbar, ImageView ivCollectAllPaper, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvAllCount, TextView tvBuyCount, TextView tvCurrentCount, TextView tvRecordEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerToolbar = containerToolbar;
    this.ivCollectAllPaper = ivCollectAllPaper;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAllCount = tvAllCount;
    this.tvBuyCount = tvBuyCount;
    this.tvCurrentCount = tvCurrentCount;
    this.tvRecordEmpty = tvRecordEmpty;
  }

  /**
   * Declared abstract, so each concrete binding decides how the listener reaches its views.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot true adds the tree to root, which may be
   * null.
   */
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, R.layout.activity_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller receives a detached tree, as with the one-argument
    // inflate.
    return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, R.layout.activity_favorite, null, false, component);
  }

  public static ActivityFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must come from activity_favorite; the result is cast to this type.
   */
  @Deprecated
  public static ActivityFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFavoriteBinding)bind(component, view, R.layout.activity_favorite);
  }
}
