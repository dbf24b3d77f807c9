/*
 * Holds typed references to a RecyclerView and a close ImageButton from the
 * dialog_system_message_setting layout, plus one bindable click listener, and offers static
 * inflate and bind entry points. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and bind ends in the base bind. Callers receive the concrete subclass,
 * which fills the final fields and applies the listener on its next rebind pass.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_system_message_setting: one click listener, "call".
public abstract class DialogSystemMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Null until setCall runs. The subclass copies it onto the close button during its bind pass,
   * and getCall only reads it back.
   */
  @Bindable
  protected View.OnClickListener mCall;

  protected DialogSystemMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.btnClose = btnClose;
  }

  /**
   * The override must also mark the binding dirty and request a rebind; assigning mCall alone
   * would never reach the button.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * and the inflated view is not added to it.
   */
  @NonNull
  public static DialogSystemMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSystemMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSystemMessageSettingBinding>inflateInternal(inflater, R.layout.dialog_system_message_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and the
   * caller must attach it.
   */
  @NonNull
  public static DialogSystemMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSystemMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSystemMessageSettingBinding>inflateInternal(inflater, R.layout.dialog_system_message_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast expects the base bind to return this
   * layout's binding.
   */
  public static DialogSystemMessageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSystemMessageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSystemMessageSettingBinding) bind(component, view, R.layout.dialog_system_message_setting);
  }
}
