/*
 * Holds the views of the opportunity dialog layout: four clickable views, a container, title and
 * content text, and a RecyclerView, plus one click-listener variable. The static inflate and bind
 * methods pass the layout id to the base data-binding code, which builds the concrete subclass
 * that fills these final fields. mCall reaches the clickable views only when the subclass runs its
 * bindings, so it must be changed through setCall.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class DialogOpportunityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView content;

  /**
   * This class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvIgnore;

  /**
   * Bindable; the subclass announces a change under id 1.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The subclass passes 0 as the local field count, as it observes no fields.
   */
  protected DialogOpportunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, TextView btnOk, TextView btnUnlock, ConstraintLayout container,
      TextView content, RecyclerView recyclerView, TextView title, TextView tvIgnore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.btnUnlock = btnUnlock;
    this.container = container;
    this.content = content;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvIgnore = tvIgnore;
  }

  /**
   * Implementations mark the listener dirty and request a rebind instead of touching the views
   * directly.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogOpportunityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default binding component is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpportunityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this dialog's layout by id and casts the result to this type.
    return ViewDataBinding.<DialogOpportunityBinding>inflateInternal(inflater, R.layout.dialog_opportunity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpportunityBinding inflate(LayoutInflater inflater) {
    // Inflates detached, so the root's layout_ attributes are not applied until it gets a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpportunityBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is never attached by this call.
    return ViewDataBinding.<DialogOpportunityBinding>inflateInternal(inflater, R.layout.dialog_opportunity, null, false, component);
  }

  @NonNull
  public static DialogOpportunityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpportunityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base returns for this layout id.
    return (DialogOpportunityBinding)bind(component, view, R.layout.dialog_opportunity);
  }
}
