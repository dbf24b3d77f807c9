/*
 * Concrete binding for the open-box item dialog: it maps the inflated views into the inherited
 * fields and, on each pass, sets the listener on the close and confirm views. Only two dirty bits
 * exist, 0x1 for a new listener and 0x2 for invalidateAll. There is no include and no observed
 * field, so onFieldChange never reports a change and hasPendingBindings checks only this binding's
 * own bits.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class DialogOpenBoxItemBindingImpl extends DialogOpenBoxItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layout.
        sIncludes = null;
        // Ten views reached by id fill slots 3 to 12; slots 1 and 2, confirm and close, come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_congratulation, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        sViewsWithIds.put(R.id.spineViewReward, 5);
        sViewsWithIds.put(R.id.spineViewStar, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.cl_reward, 10);
        sViewsWithIds.put(R.id.spineViewBox, 11);
        sViewsWithIds.put(R.id.spineViewBoxRing, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogOpenBoxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, two tagged views and ten id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogOpenBoxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (Group) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.esotericsoftware.spine.android.SpineView) bindings[11]
            , (com.esotericsoftware.spine.android.SpineView) bindings[12]
            , (com.esotericsoftware.spine.android.SpineView) bindings[5]
            , (com.esotericsoftware.spine.android.SpineView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Binding tags on close, root and confirm were needed only for mapping and are cleared
        // here.
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // The first pass applies mCall, null if setCall has not been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value with the single invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the listener, is handled; anything else returns false and the value is
        // dropped.
        if (1 == variableId) {
            setCall((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCall(@Nullable android.view.View.OnClickListener Call) {
        this.mCall = Call;
        synchronized(this) {
            // Setting this bit and requesting a rebind makes the next pass reapply the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every local field id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;
        // Mask 0x3 covers both bits: 0x1 after setCall gives 1, 0x2 after invalidateAll gives 2,
        // and either way both views get the current mCall.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnClose.setOnClickListener(call);
            this.tvConfirm.setOnClickListener(call);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): call
    flag mapping end*/
}
