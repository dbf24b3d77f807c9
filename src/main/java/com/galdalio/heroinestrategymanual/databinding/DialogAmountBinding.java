/*
 * Holds the typed views of dialog_amount, including an EditText and three buttons, along with one
 * click listener, and offers static factories that inflate or bind that layout. The overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * overloads, which call inflateInternal with R.layout.dialog_amount. A subclass supplies setCall,
 * which must store the listener and schedule a rebind; getCall just reads the stored value.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_amount: one click listener, "call".
public abstract class DialogAmountBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageButton btnClose;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount is how many
   * observable fields the binding tracks, and the Impl passes 0.
   */
  protected DialogAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView content, EditText et, TextView btnCheck, TextView btnOk, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.content = content;
    this.et = et;
    this.btnCheck = btnCheck;
    this.btnOk = btnOk;
    this.btnClose = btnClose;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAmountBinding>inflateInternal(inflater, R.layout.dialog_amount, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and not attached, so the caller must place the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAmountBinding>inflateInternal(inflater, R.layout.dialog_amount, null, false, component);
  }

  public static DialogAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_amount, and the result of the base bind is cast to this type.
    return (DialogAmountBinding) bind(component, view, R.layout.dialog_amount);
  }
}
