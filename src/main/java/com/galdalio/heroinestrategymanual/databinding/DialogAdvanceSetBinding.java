/*
 * Exposes every view of the advance settings dialog as a typed final field, including two
 * RecyclerViews, two EditTexts, a constraint Group and three plain View fields, together with one
 * bindable click listener in mCall. The static inflate and bind methods find the
 * dialog_advance_set layout through ViewDataBinding and return the subclass instance built for it.
 * The subclass applies the listener to the dialog's clickable views.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalio.heroinestrategymanual.R;

public abstract class DialogAdvanceSetBinding extends ViewDataBinding {
  /**
   * Only the subclass's setCall writes this; it is null before the first call, and getCall then
   * returns null.
   */
  @Bindable
  protected View.OnClickListener mCall;

  public final ImageButton btnClose;

  public final ConstraintLayout container;

  public final EditText etCoin;

  public final EditText etUrl;

  /**
   * A ConstraintLayout Group, which controls the visibility of the views it references.
   */
  public final Group groupRepeat;

  public final View line1;

  public final View line2;

  public final View line3;

  public final RecyclerView rvDay;

  public final RecyclerView rvTime;

  public final TextView title;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tv4;

  public final TextView tv5;

  public final TextView tv6;

  public final TextView tvAddTime;

  public final TextView tvCollectUrl;

  public final TextView tvConfirm;

  public final TextView tvEndTime;

  public final TextView tvNotRepeat;

  public final TextView tvRepeatDay;

  /**
   * Twenty-three views arrive already cast, and each argument is stored in the field of the same
   * name, so the argument order must match the subclass's call.
   */
  protected DialogAdvanceSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ConstraintLayout container, EditText etCoin, EditText etUrl,
      Group groupRepeat, View line1, View line2, View line3, RecyclerView rvDay,
      RecyclerView rvTime, TextView title, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tv5, TextView tv6, TextView tvAddTime, TextView tvCollectUrl,
      TextView tvConfirm, TextView tvEndTime, TextView tvNotRepeat, TextView tvRepeatDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.container = container;
    this.etCoin = etCoin;
    this.etUrl = etUrl;
    this.groupRepeat = groupRepeat;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rvDay = rvDay;
    this.rvTime = rvTime;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvAddTime = tvAddTime;
    this.tvCollectUrl = tvCollectUrl;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvNotRepeat = tvNotRepeat;
    this.tvRepeatDay = tvRepeatDay;
  }

  /**
   * Abstract, so that only the subclass, which owns the dirty flags, decides how a new listener is
   * applied.
   */
  public abstract void setCall(View.OnClickListener call);

  public View.OnClickListener getCall() {
    return mCall;
  }

  public static DialogAdvanceSetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdvanceSetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogAdvanceSetBinding>inflateInternal(inflater, R.layout.dialog_advance_set, root, attachToRoot, component);
  }

  /**
   * Inflation without a parent: the chain ends in inflateInternal with a null root and
   * attachToRoot false.
   */
  public static DialogAdvanceSetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdvanceSetBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogAdvanceSetBinding>inflateInternal(inflater, R.layout.dialog_advance_set, null, false, component);
  }

  /**
   * Wraps an existing view tree for this layout instead of inflating one.
   */
  public static DialogAdvanceSetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdvanceSetBinding bind(View view, Object component) {
    return (DialogAdvanceSetBinding)bind(component, view, R.layout.dialog_advance_set);
  }
}
