/*
 * Abstract binding for the nickname change screen, with three id-bearing views and one bindable
 * click listener, mCall. A subclass supplies the views through the constructor and implements
 * setCall; getCall returns whatever was last stored. The static inflate overloads inflate
 * R.layout.activity_change_nick_name through ViewDataBinding.inflateInternal, and bind wraps a
 * root that is already inflated. Without a component, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for activity_change_nick_name; the Impl fills the views.
public abstract class ActivityChangeNickNameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final EditText etChangeNickName;

  @NonNull
  public final TextView tvSaveName;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Each view is set here once and never reassigned, since the fields are final.
   */
  protected ActivityChangeNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerToolbar, EditText etChangeNickName, TextView tvSaveName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerToolbar = containerToolbar;
    this.etChangeNickName = etChangeNickName;
    this.tvSaveName = tvSaveName;
  }

  /**
   * Abstract, so storing the listener and applying it to views depends on the subclass.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeNickNameBinding>inflateInternal(inflater, R.layout.activity_change_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned tree is detached and carries no container layout params.
    return ViewDataBinding.<ActivityChangeNickNameBinding>inflateInternal(inflater, R.layout.activity_change_nick_name, null, false, component);
  }

  public static ActivityChangeNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_change_nick_name.
    return (ActivityChangeNickNameBinding)bind(component, view, R.layout.activity_change_nick_name);
  }
}
