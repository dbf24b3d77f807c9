/*
 * Holds the typed views of dialog_attention_pay (a title, two text buttons and a close button)
 * with one click listener, and offers static factories to inflate or bind that layout. The
 * overloads that lack a component use DataBindingUtil's default one and forward to the deprecated
 * ones, which call inflateInternal with R.layout.dialog_attention_pay. setCall is left to the
 * subclass, which must also schedule a rebind; getCall returns the stored listener.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_attention_pay: one click listener, "call".
public abstract class DialogAttentionPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnFree;

  @NonNull
  public final ImageButton btnClose;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The views come from the subclass after it has found and cast them by id.
   */
  protected DialogAttentionPayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView btnOk, TextView btnFree, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.btnOk = btnOk;
    this.btnFree = btnFree;
    this.btnClose = btnClose;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogAttentionPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAttentionPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAttentionPayBinding>inflateInternal(inflater, R.layout.dialog_attention_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAttentionPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not yet attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAttentionPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAttentionPayBinding>inflateInternal(inflater, R.layout.dialog_attention_pay, null, false, component);
  }

  public static DialogAttentionPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAttentionPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from dialog_attention_pay, and the base result is cast to this type.
    return (DialogAttentionPayBinding) bind(component, view, R.layout.dialog_attention_pay);
  }
}
