/*
 * Gives typed access to the activity_member_equites layout. The constructor keeps eight views from
 * the subclass's binding array in final public fields. The static inflate and bind methods resolve
 * through ViewDataBinding with R.layout.activity_member_equites. A single click listener lives in
 * mCall; the subclass's setCall sets it and getCall reads it.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

// Binding for activity_member_equites; the Impl fills the views.
public abstract class ActivityMemberEquitesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnVipAgreement;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final ImageView ivMemberAbility;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvVipAgreement;

  @Bindable
  protected View.OnClickListener mCall;

  protected ActivityMemberEquitesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnVipAgreement, ConstraintLayout containerToolbar, ImageView ivMemberAbility, RecyclerView recyclerView, TextView tvConfirm, TextView tvDesc, TextView tvIntro, TextView tvVipAgreement) {
    // The subclass passes 0 here, so no observable fields are watched for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVipAgreement = btnVipAgreement;
    this.containerToolbar = containerToolbar;
    this.ivMemberAbility = ivMemberAbility;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvIntro = tvIntro;
    this.tvVipAgreement = tvVipAgreement;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static ActivityMemberEquitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberEquitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads reach here with the default component. The two-argument form
    // below inflates with no parent and no attach.
    return ViewDataBinding.<ActivityMemberEquitesBinding>inflateInternal(inflater, R.layout.activity_member_equites, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberEquitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberEquitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberEquitesBinding>inflateInternal(inflater, R.layout.activity_member_equites, null, false, component);
  }

  public static ActivityMemberEquitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberEquitesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_member_equites.
    return (ActivityMemberEquitesBinding)bind(component, view, R.layout.activity_member_equites);
  }
}
