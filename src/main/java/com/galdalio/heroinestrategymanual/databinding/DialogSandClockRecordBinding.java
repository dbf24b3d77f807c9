/*
 * Declares the typed view handles and the click-listener property for the dialog_sand_clock_record
 * layout, together with static factories that inflate it or bind an existing view. Overloads
 * without a component fetch DataBindingUtil's default component and forward to the overload that
 * takes one. That overload supplies R.layout.dialog_sand_clock_record to inflateInternal or bind.
 * A concrete subclass passes the resolved views to the constructor and implements setCall, which
 * writes the mCall field that getCall reads.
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

public abstract class DialogSandClockRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivYellowStrip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBuyRecord;

  @NonNull
  public final TextView tvExpireCount;

  @NonNull
  public final TextView tvHourglassRecord;

  @NonNull
  public final TextView tvRecordEmpty;

  @NonNull
  public final TextView tvSelectTime;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Each view is stored exactly as it is passed, so the subclass must pass them in this parameter
   * order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogSandClockRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, ConstraintLayout clContent,
      ImageView ivYellowStrip, RecyclerView recyclerView, TextView tvBuyRecord,
      TextView tvExpireCount, TextView tvHourglassRecord, TextView tvRecordEmpty,
      TextView tvSelectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clContent = clContent;
    this.ivYellowStrip = ivYellowStrip;
    this.recyclerView = recyclerView;
    this.tvBuyRecord = tvBuyRecord;
    this.tvExpireCount = tvExpireCount;
    this.tvHourglassRecord = tvHourglassRecord;
    this.tvRecordEmpty = tvRecordEmpty;
    this.tvSelectTime = tvSelectTime;
  }

  /**
   * The subclass stores the listener in mCall and schedules a rebind so the bound views pick it
   * up.
   */
  public abstract void setCall(@Nullable View.OnClickListener Call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogSandClockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the LayoutInflater meaning: true adds the inflated view to root, false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSandClockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSandClockRecordBinding>inflateInternal(inflater, R.layout.dialog_sand_clock_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSandClockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root element's layout parameters are not resolved until the caller
    // adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSandClockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and attachToRoot false, whatever the component.
    return ViewDataBinding.<DialogSandClockRecordBinding>inflateInternal(inflater, R.layout.dialog_sand_clock_record, null, false, component);
  }

  public static DialogSandClockRecordBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated dialog_sand_clock_record layout rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogSandClockRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this binding type.
    return (DialogSandClockRecordBinding)bind(component, view, R.layout.dialog_sand_clock_record);
  }
}
