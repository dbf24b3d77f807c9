/*
 * Concrete binding for the advance settings dialog. One pass over the inflated tree fills 24
 * slots, which are cast into the parent's fields, and after that only the click listener changes.
 * Bit 0x1 of mDirtyFlags marks a new listener from setCall and bit 0x2 a full invalidation from
 * invalidateAll. Both methods set their bit under synchronized(this) and request a rebind.
 * executeBindings then takes and clears the flags and hands mCall to each of the seven clickable
 * views.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class DialogAdvanceSetBindingImpl extends DialogAdvanceSetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 8 to 23 are found by id: for example, R.id.et_coin maps to slot 23, which the
        // constructor casts to EditText for etCoin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.rv_day, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.tv3, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.group_repeat, 16);
        sViewsWithIds.put(R.id.tv4, 17);
        sViewsWithIds.put(R.id.rv_time, 18);
        sViewsWithIds.put(R.id.line3, 19);
        sViewsWithIds.put(R.id.tv5, 20);
        sViewsWithIds.put(R.id.et_url, 21);
        sViewsWithIds.put(R.id.tv6, 22);
        sViewsWithIds.put(R.id.et_coin, 23);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAdvanceSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 is one more than the highest slot, 23, and mapBindings returns the filled array to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogAdvanceSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 7 hold the root and the seven clickable views, and the rest come from
        // sViewsWithIds, so changing the slot numbers on either side would cast the wrong views
        // into these fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on exactly the views in slots 0 to 7, the ones not resolved through the
        // id map.
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddTime.setTag(null);
        this.tvCollectUrl.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvNotRepeat.setTag(null);
        this.tvRepeatDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so any earlier 0x1 is lost, yet 0x2 alone still
                // meets the 0x3 test.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable, and a value for it that is not a listener fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setCall((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCall(android.view.View.OnClickListener Call) {
        this.mCall = Call;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared here, a setCall that lands while views are being bound
            // leaves a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;
        // Example: invalidateAll gives 0x2 and setCall gives 0x1, and both 0x2 & 0x3 and 0x1 & 0x3
        // are nonzero, so either path rebinds all seven views together.
        if ((dirtyFlags & 0x3L) != 0) {
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnClose, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvAddTime, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvCollectUrl, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvConfirm, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvEndTime, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvNotRepeat, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvRepeatDay, call);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
