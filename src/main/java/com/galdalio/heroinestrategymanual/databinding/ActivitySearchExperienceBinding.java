/*
 * Holds typed references to the views of the activity_search_experience layout plus one bindable
 * click listener, mCall. It also supplies static factories that inflate the layout or attach to a
 * view already inflated from it. The factory overloads that take no component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that do. Those overloads pass the layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The views come in through the
 * protected constructor, and the abstract setCall is left to the subclass to store the listener
 * and schedule a rebind.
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

public abstract class ActivitySearchExperienceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnDeleteSearchContent;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final EditText etSearchContent;

  /**
   * recyclerView and rvUnsave are two separate lists in the layout, each with its own field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * refreshLayout is a SmartRefreshLayout from the layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUnsave;

  @NonNull
  public final TextView tvRecordEmpty;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchHint;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The ten view arguments must arrive in this order, because each one is assigned to the field of
   * the same name. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivitySearchExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ImageButton btnDeleteSearchContent,
      ConstraintLayout containerToolbar, EditText etSearchContent, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RecyclerView rvUnsave, TextView tvRecordEmpty,
      TextView tvSearch, TextView tvSearchHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDeleteSearchContent = btnDeleteSearchContent;
    this.containerToolbar = containerToolbar;
    this.etSearchContent = etSearchContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvUnsave = rvUnsave;
    this.tvRecordEmpty = tvRecordEmpty;
    this.tvSearch = tvSearch;
    this.tvSearchHint = tvSearchHint;
  }

  /**
   * Implementations store the listener, flag it as changed and request a rebind. A null listener
   * is accepted.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    // Returns what was last stored, or null before any setCall.
    return mCall;
  }

  @NonNull
  public static ActivitySearchExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySearchExperienceBinding>inflateInternal(inflater, R.layout.activity_search_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached and without
    // parent layout parameters.
    return ViewDataBinding.<ActivitySearchExperienceBinding>inflateInternal(inflater, R.layout.activity_search_experience, null, false, component);
  }

  public static ActivitySearchExperienceBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_search_experience layout, or the cast to this type
    // cannot hold.
    return (ActivitySearchExperienceBinding)bind(component, view, R.layout.activity_search_experience);
  }
}
