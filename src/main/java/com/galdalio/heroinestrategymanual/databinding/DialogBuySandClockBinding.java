/*
 * Declares the typed views, the bindable click listener and the factory methods for the
 * dialog_buy_sand_clock layout. inflate goes through ViewDataBinding.inflateInternal with
 * R.layout.dialog_buy_sand_clock, while bind wraps an already inflated view.
 * DialogBuySandClockBindingImpl passes in the seven mapped views and implements setCall. mCall is
 * shared with that subclass, and getCall reads it.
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

public abstract class DialogBuySandClockBinding extends ViewDataBinding {
    /**
     * The final view fields are assigned once. They stay non-null as long as the subclass passes
     * every view.
     */
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView ivBuySandClock;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvConsumeScore;
    @NonNull
    public final TextView tvLookRecord;
    @NonNull
    public final TextView tvPrice;
    @Bindable
    protected View.OnClickListener mCall;

    /**
     * localFieldCount is the number of observed fields. The implementation passes 0.
     */
    protected DialogBuySandClockBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton btnClose
        , ConstraintLayout container
        , ImageView ivBuySandClock
        , TextView title
        , TextView tvConsumeScore
        , TextView tvLookRecord
        , TextView tvPrice
    ) {
        // Calls the base constructor before storing the seven views.
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.container = container;
        this.ivBuySandClock = ivBuySandClock;
        this.title = title;
        this.tvConsumeScore = tvConsumeScore;
        this.tvLookRecord = tvLookRecord;
        this.tvPrice = tvPrice;
    }
    /**
     * Abstract so the subclass can update dirty flags and request a rebind alongside the store.
     */
    public abstract void setCall(@Nullable View.OnClickListener Call);
    @Nullable
    public View.OnClickListener getCall() {
        // Returns null before any setCall.
        return mCall;
    }
    @NonNull
    public static DialogBuySandClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil. With attachToRoot true, the layout
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBuySandClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent-taking inflate path. The cast assumes the layout maps to this type.
        return (DialogBuySandClockBinding)ViewDataBinding.<DialogBuySandClockBinding>inflateInternal(inflater, R.layout.dialog_buy_sand_clock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogBuySandClockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBuySandClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false return the layout unattached.
        return (DialogBuySandClockBinding)ViewDataBinding.<DialogBuySandClockBinding>inflateInternal(inflater, R.layout.dialog_buy_sand_clock, null, false, bindingComponent);
    }
    @NonNull
    public static DialogBuySandClockBinding bind(@NonNull View view) {
        // The view is expected to be the root of a dialog_buy_sand_clock tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBuySandClockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds by layout id and casts to this type.
        return (DialogBuySandClockBinding)bind(bindingComponent, view, R.layout.dialog_buy_sand_clock);
    }
}
