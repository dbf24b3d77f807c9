/*
 * Exposes the activity rule dialog's close button, container and three text views as final fields,
 * together with one bindable click listener in mCall. The static inflate and bind methods resolve
 * the dialog_activity_rule layout through ViewDataBinding, and the concrete subclass applies the
 * listener.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public abstract class DialogActivityRuleBinding extends ViewDataBinding {
  /**
   * This stays null until the subclass's setCall stores a listener, and getCall returns whatever
   * is stored.
   */
  @Bindable
  protected View.OnClickListener mCall;

  public final ImageButton btnClose;

  public final ConstraintLayout container;

  public final TextView tvDayWealTitle;

  public final TextView tvKnow;

  public final TextView tvRuleContent;

  /**
   * Fields are filled from the arguments in order, and the subclass passes views already cast from
   * its bindings array.
   */
  protected DialogActivityRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ConstraintLayout container, TextView tvDayWealTitle,
      TextView tvKnow, TextView tvRuleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.container = container;
    this.tvDayWealTitle = tvDayWealTitle;
    this.tvKnow = tvKnow;
    this.tvRuleContent = tvRuleContent;
  }

  public abstract void setCall(View.OnClickListener call);

  public View.OnClickListener getCall() {
    return mCall;
  }

  public static DialogActivityRuleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityRuleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogActivityRuleBinding>inflateInternal(inflater, R.layout.dialog_activity_rule, root, attachToRoot, component);
  }

  public static DialogActivityRuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityRuleBinding inflate(LayoutInflater inflater, Object component) {
    // With a null root and attachToRoot false, the inflated tree comes back detached and the
    // caller must place it.
    return ViewDataBinding.<DialogActivityRuleBinding>inflateInternal(inflater, R.layout.dialog_activity_rule, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout rather than inflating a new one.
   */
  public static DialogActivityRuleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityRuleBinding bind(View view, Object component) {
    return (DialogActivityRuleBinding)bind(component, view, R.layout.dialog_activity_rule);
  }
}
