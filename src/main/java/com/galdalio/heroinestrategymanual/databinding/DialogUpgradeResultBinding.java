/*
 * Exposes the title, score, result description and OK button of the dialog_upgrade_result layout,
 * plus one bindable click listener. Callers get an instance only through the static inflate or
 * bind factories, which pass the layout id to ViewDataBinding and cast the result to this type.
 * The concrete subclass supplies the view references through the protected constructor and decides
 * which view receives the listener. The listener is written only through the abstract setCall, so
 * getCall returns whatever was last set, or null before any set.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_upgrade_result: one click listener, "call".
public abstract class DialogUpgradeResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvResultDesc;

  @NonNull
  public final TextView btnOk;

  /**
   * Written by the subclass's setCall, which also schedules the rebind that applies it; kept here
   * so getCall can read it.
   */
  @Bindable
  protected View.OnClickListener mCall;

  protected DialogUpgradeResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView tvScore, TextView tvResultDesc, TextView btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvScore = tvScore;
    this.tvResultDesc = tvResultDesc;
    this.btnOk = btnOk;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogUpgradeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpgradeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpgradeResultBinding>inflateInternal(inflater, R.layout.dialog_upgrade_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpgradeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpgradeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUpgradeResultBinding>inflateInternal(inflater, R.layout.dialog_upgrade_result, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from dialog_upgrade_result, using the default
   * component.
   */
  public static DialogUpgradeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradeResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpgradeResultBinding) bind(component, view, R.layout.dialog_upgrade_result);
  }
}
