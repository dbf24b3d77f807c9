/*
 * Declares the binding for activity_template_manage: it holds the views that callers reach
 * directly and one bindable click listener, while the Impl decides which views receive that
 * listener. The inflate and bind overloads fix the layout id and default the binding component the
 * same way as the other bindings in this package. The constructor only stores the views that the
 * subclass pulls out of its mapped slots.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;

// Binding for activity_template_manage; the Impl fills the views.
public abstract class ActivityTemplateManageBinding extends ViewDataBinding {
  /**
   * The view fields are set once by the constructor from the Impl's mapped slots and never change
   * afterwards.
   */
  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvCurrentCount;

  @NonNull
  public final TextView tvRecordEmpty;

  @NonNull
  public final TextView tvSelectTaskGroup;

  /**
   * Shared listener for the clickable views; only the Impl's setCall writes it, marking it dirty
   * so the next executeBindings passes it on.
   */
  @Bindable
  protected View.OnClickListener mCall;

  protected ActivityTemplateManageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerToolbar, RecyclerView recyclerView, TextView tvAllCount, TextView tvCurrentCount, TextView tvRecordEmpty, TextView tvSelectTaskGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerToolbar = containerToolbar;
    this.recyclerView = recyclerView;
    this.tvAllCount = tvAllCount;
    this.tvCurrentCount = tvCurrentCount;
    this.tvRecordEmpty = tvRecordEmpty;
    this.tvSelectTaskGroup = tvSelectTaskGroup;
  }

  /**
   * Implemented in the Impl, which stores the listener, flags it dirty and schedules a rebind;
   * passing null is allowed.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static ActivityTemplateManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateManageBinding>inflateInternal(inflater, R.layout.activity_template_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the view tree with no parent and does not attach it.
    return ViewDataBinding.<ActivityTemplateManageBinding>inflateInternal(inflater, R.layout.activity_template_manage, null, false, component);
  }

  public static ActivityTemplateManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTemplateManageBinding)bind(component, view, R.layout.activity_template_manage);
  }
}
