/*
 * Holds typed references to the views of the dialog_gift_record layout, including a RecyclerView
 * inside a SmartRefreshLayout and several text views. It also holds one click-listener variable.
 * Static inflate and bind methods resolve the layout resource through ViewDataBinding and return
 * the subclass the runtime creates for it. setCall is abstract and left to that subclass, which
 * decides when and where the listener is applied. The view fields are set once in the constructor;
 * mCall is the only mutable state and getCall returns it.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogGiftRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivYellowStrip;

  /**
   * List view exposed directly, so callers attach its adapter and layout manager themselves.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout container exposed as-is, so refresh and load-more handling is set up by the
   * caller.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvActivityRule;

  @NonNull
  public final TextView tvExpireCount;

  @NonNull
  public final TextView tvGiftRecord;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRecordEmpty;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * Listener variable read back by getCall. It stays null until setCall assigns it.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Each view argument is stored in the same-named field, so a subclass must pass the twelve views
   * in exactly this order. _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected DialogGiftRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ConstraintLayout clContent, ImageView ivYellowStrip,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvActivityRule,
      TextView tvExpireCount, TextView tvGiftRecord, TextView tvHint, TextView tvRecordEmpty,
      TextView tvRuleContent, TextView tvSelectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clContent = clContent;
    this.ivYellowStrip = ivYellowStrip;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvActivityRule = tvActivityRule;
    this.tvExpireCount = tvExpireCount;
    this.tvGiftRecord = tvGiftRecord;
    this.tvHint = tvHint;
    this.tvRecordEmpty = tvRecordEmpty;
    this.tvRuleContent = tvRuleContent;
    this.tvSelectTime = tvSelectTime;
  }

  /**
   * Abstract here, so storing the listener and applying it on rebind is left to the subclass.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root contributes only layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_gift_record and returns the binding the runtime registers for that resource
    // ID, cast to this type.
    return ViewDataBinding.<DialogGiftRecordBinding>inflateInternal(inflater, com.galdalio.heroinestrategymanual.R.layout.dialog_gift_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGiftRecordBinding>inflateInternal(inflater, com.galdalio.heroinestrategymanual.R.layout.dialog_gift_record, null, false, component);
  }

  public static DialogGiftRecordBinding bind(@NonNull View view) {
    // Wraps an already inflated dialog_gift_record root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout ID on the view, then casts it to this type.
    return (DialogGiftRecordBinding)bind(component, view, com.galdalio.heroinestrategymanual.R.layout.dialog_gift_record);
  }
}
