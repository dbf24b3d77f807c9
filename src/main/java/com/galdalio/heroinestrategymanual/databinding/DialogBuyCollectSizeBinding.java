/*
 * Declares the typed view fields, the bindable click listener and the static factory methods for
 * the dialog_buy_collect_size layout. Callers obtain an instance through inflate, which goes
 * through ViewDataBinding.inflateInternal with R.layout.dialog_buy_collect_size, or through bind,
 * which attaches to an already inflated view. The subclass DialogBuyCollectSizeBindingImpl passes
 * the mapped views into the constructor, which fills the eleven final fields. It also implements
 * setCall. mCall is the shared state: the subclass writes it, and getCall reads it back.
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

import com.galdalio.heroinestrategymanual.R;

public abstract class DialogBuyCollectSizeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView ivBuyInfiniteMaterial;
    @NonNull
    public final ImageView ivBuyMaterialSize;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvAllCount;
    @NonNull
    public final TextView tvConsumeScore;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvMaterialSize;
    @Bindable
    protected View.OnClickListener mCall;

    /**
     * localFieldCount tells ViewDataBinding how many observed fields to track.
     * DialogBuyCollectSizeBindingImpl passes 0.
     */
    protected DialogBuyCollectSizeBinding(Object bindingComponent, View root, int localFieldCount
        , TextView btnCancel
        , ImageButton btnClose
        , TextView btnConfirm
        , ConstraintLayout container
        , ImageView ivBuyInfiniteMaterial
        , ImageView ivBuyMaterialSize
        , TextView title
        , TextView tvAllCount
        , TextView tvConsumeScore
        , TextView tvDesc
        , TextView tvMaterialSize
    ) {
        // The base constructor must run before the view fields are assigned, as Java requires for
        // super calls.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.container = container;
        this.ivBuyInfiniteMaterial = ivBuyInfiniteMaterial;
        this.ivBuyMaterialSize = ivBuyMaterialSize;
        this.title = title;
        this.tvAllCount = tvAllCount;
        this.tvConsumeScore = tvConsumeScore;
        this.tvDesc = tvDesc;
        this.tvMaterialSize = tvMaterialSize;
    }
    /**
     * Abstract so the implementation can set its dirty bit and request a rebind as well as storing
     * the listener.
     */
    public abstract void setCall(@Nullable View.OnClickListener Call);
    @Nullable
    public View.OnClickListener getCall() {
        // Returns whatever setCall stored last, or null before any call.
        return mCall;
    }
    @NonNull
    public static DialogBuyCollectSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil. With attachToRoot true, the
        // inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBuyCollectSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The other inflate overloads with a parent end here. The cast assumes the layout resolves
        // to this binding type.
        return (DialogBuyCollectSizeBinding)ViewDataBinding.<DialogBuyCollectSizeBinding>inflateInternal(inflater, R.layout.dialog_buy_collect_size, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogBuyCollectSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated layout is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBuyCollectSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false inflates without a parent and without attaching.
        return (DialogBuyCollectSizeBinding)ViewDataBinding.<DialogBuyCollectSizeBinding>inflateInternal(inflater, R.layout.dialog_buy_collect_size, null, false, bindingComponent);
    }
    @NonNull
    public static DialogBuyCollectSizeBinding bind(@NonNull View view) {
        // The view is expected to be the root of a dialog_buy_collect_size tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBuyCollectSizeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to an existing view using the layout id, then casts the result to this type.
        return (DialogBuyCollectSizeBinding)bind(bindingComponent, view, R.layout.dialog_buy_collect_size);
    }
}
