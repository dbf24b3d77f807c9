/*
 * Holds the typed view fields, the bindable click listener and the inflate and bind factories for
 * the dialog_buy_material_size layout. The inflate overloads call ViewDataBinding.inflateInternal
 * with R.layout.dialog_buy_material_size, and bind attaches to an existing view. The subclass
 * DialogBuyMaterialSizeBindingImpl passes nine mapped views into the constructor and implements
 * setCall. That subclass writes mCall, and getCall returns it.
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

public abstract class DialogBuyMaterialSizeBinding extends ViewDataBinding {
    /**
     * Each view field is final, set once in the constructor, and non-null only if the subclass
     * passes a view for it.
     */
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView ivBuyMaterialSize;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvAllCount;
    @NonNull
    public final TextView tvConsumeScore;
    @NonNull
    public final TextView tvMaterialSize;
    @Bindable
    protected View.OnClickListener mCall;

    /**
     * localFieldCount is the number of observed fields for ViewDataBinding to track. The
     * implementation passes 0.
     */
    protected DialogBuyMaterialSizeBinding(Object bindingComponent, View root, int localFieldCount
        , TextView btnCancel
        , ImageButton btnClose
        , TextView btnConfirm
        , ConstraintLayout container
        , ImageView ivBuyMaterialSize
        , TextView title
        , TextView tvAllCount
        , TextView tvConsumeScore
        , TextView tvMaterialSize
    ) {
        // The parent constructor runs first, then the views are stored in parameter order.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.container = container;
        this.ivBuyMaterialSize = ivBuyMaterialSize;
        this.title = title;
        this.tvAllCount = tvAllCount;
        this.tvConsumeScore = tvConsumeScore;
        this.tvMaterialSize = tvMaterialSize;
    }
    /**
     * Declared abstract so the implementation also marks its dirty flags and asks for a rebind.
     */
    public abstract void setCall(@Nullable View.OnClickListener Call);
    @Nullable
    public View.OnClickListener getCall() {
        // Returns null until setCall has stored a listener.
        return mCall;
    }
    @NonNull
    public static DialogBuyMaterialSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. With attachToRoot true, the layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBuyMaterialSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent-taking inflate overloads end here. The cast expects the layout to map to this
        // binding class.
        return (DialogBuyMaterialSizeBinding)ViewDataBinding.<DialogBuyMaterialSizeBinding>inflateInternal(inflater, R.layout.dialog_buy_material_size, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogBuyMaterialSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBuyMaterialSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false return a detached layout.
        return (DialogBuyMaterialSizeBinding)ViewDataBinding.<DialogBuyMaterialSizeBinding>inflateInternal(inflater, R.layout.dialog_buy_material_size, null, false, bindingComponent);
    }
    @NonNull
    public static DialogBuyMaterialSizeBinding bind(@NonNull View view) {
        // The view should be the root of a dialog_buy_material_size tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBuyMaterialSizeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the existing view by layout id and casts the result to this type.
        return (DialogBuyMaterialSizeBinding)bind(bindingComponent, view, R.layout.dialog_buy_material_size);
    }
}
