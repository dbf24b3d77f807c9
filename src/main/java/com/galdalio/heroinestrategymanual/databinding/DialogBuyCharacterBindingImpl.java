/*
 * Wires one click listener onto three views of a dialog layout through AndroidX data binding. The
 * constructor maps the inflated view tree into a 12-slot array, passes the slots to the parent
 * class as typed fields, clears the binding tags and marks the binding dirty. setCall or
 * setVariable stores the listener and sets a dirty bit. When the framework later runs
 * executeBindings, it reads and clears the bits under the object lock. If either bit was set, it
 * passes the current listener to ViewBindingAdapter.click for btnClose, tvBuyYear and tvConfirm.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;
import com.garvirix.framework.bindlite.view.ViewBindingAdapter;

@SuppressWarnings("unchecked")
public class DialogBuyCharacterBindingImpl extends DialogBuyCharacterBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 4 to 11 are views found by id, while
        // slot 0 and slots 1 to 3 are the root and the tagged views whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_lazer, 4);
        sViewsWithIds.put(R.id.iv_character_img, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.tv_character_name, 7);
        sViewsWithIds.put(R.id.tv_character_hint, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv_hourglass, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogBuyCharacterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one slot for each index 0 through 11 used in the private
        // constructor. A smaller size would make those reads go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogBuyCharacterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means there are no observed fields, which matches onFieldChange
        // always returning false. Each cast must match the view type at that slot, or it throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        // Clears the binding tag that mapBindings used to locate this view, leaving the tag free
        // once mapping is done.
        this.btnClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBuyYear.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // pass. The listener is therefore applied once even if setCall is never called, and it is
        // null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but executeBindings reacts to 0x1 and
                // 0x2 the same way.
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
        // Only variable id 1 is recognised. Any other id is ignored and returns false, so the
        // caller learns this layout does not declare it.
        if (1 == variableId) {
            setCall((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCall(@Nullable View.OnClickListener Call) {
        this.mCall = Call;
        synchronized(this) {
            // Bit 0x1 marks a listener change. OR-ing keeps a pending 0x2 from invalidateAll.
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
        // Reading and clearing under the same lock that setCall and invalidateAll use means a
        // change during this pass sets fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener call = mCall;
        // The mask 0x3 covers both bits. For example, 0x2 after construction or 0x1 after setCall
        // both give a nonzero result, while 0 skips all three calls.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.click(this.btnClose, call);
            ViewBindingAdapter.click(this.tvBuyYear, call);
            ViewBindingAdapter.click(this.tvConfirm, call);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
