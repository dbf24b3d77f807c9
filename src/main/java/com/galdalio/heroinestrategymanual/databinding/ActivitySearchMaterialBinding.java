/*
 * Holds typed references to the views of the activity_search_material layout plus one bindable
 * click listener, mCall. It supplies static factories that inflate that layout or attach to a view
 * already inflated from it. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate. The overloads that take a component give the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Views arrive through the
 * protected constructor. setCall is abstract, so storing the listener and triggering a rebind are
 * the subclass's job.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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

/**
 * This layout's binding has eight view fields and one bindable listener.
 */
public abstract class ActivitySearchMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnDeleteSearchContent;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRecordEmpty;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The eight views are assigned to the same-named final fields in the order given.
   * _localFieldCount is the count of observable fields the subclass watches.
   */
  protected ActivitySearchMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ImageButton btnDeleteSearchContent,
      ConstraintLayout containerToolbar, EditText etSearchContent, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvRecordEmpty, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDeleteSearchContent = btnDeleteSearchContent;
    this.containerToolbar = containerToolbar;
    this.etSearchContent = etSearchContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvRecordEmpty = tvRecordEmpty;
    this.tvSearch = tvSearch;
  }

  /**
   * The subclass must store the listener and request a rebind for it to reach the views. Null is
   * allowed.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    // Returns null until a listener has been set.
    return mCall;
  }

  @NonNull
  public static ActivitySearchMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only lends layout parameters.
    return ViewDataBinding.<ActivitySearchMaterialBinding>inflateInternal(inflater, R.layout.activity_search_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree without parent layout
    // parameters.
    return ViewDataBinding.<ActivitySearchMaterialBinding>inflateInternal(inflater, R.layout.activity_search_material, null, false, component);
  }

  public static ActivitySearchMaterialBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_search_material layout, since the result is cast to
    // this type.
    return (ActivitySearchMaterialBinding)bind(component, view, R.layout.activity_search_material);
  }
}
