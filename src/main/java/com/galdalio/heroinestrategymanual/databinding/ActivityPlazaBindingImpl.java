/*
 * Concrete binding for activity_plaza. The public constructor walks the inflated tree once with
 * mapBindings, collecting views into a 12-slot array by their layout tags or by the id table
 * below, then hands them to the base class in its parameter order. One dirty-flag word records
 * what changed: setCall and invalidateAll set bits and request a rebind, and executeBindings
 * clears the flags and passes the current listener to btnBack, tvMostHot, tvMostNew,
 * tvMyExperience and tvMyPost. No observable fields are watched, so only those two calls cause
 * work.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class ActivityPlazaBindingImpl extends ActivityPlazaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found only by id get slots 6 to 11; slots 0 to 5 come from the views' own layout
        // tags, with slot 0 being the root clContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerToolbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_yellow_strip, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.tv_record_empty, 11);
    }

    public ActivityPlazaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is one more than the highest slot index used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPlazaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to find the tagged views, once each has its field.
        this.btnBack.setTag(null);
        this.clContent.setTag(null);
        this.tvMostHot.setTag(null);
        this.tvMostNew.setTag(null);
        this.tvMyExperience.setTag(null);
        this.tvMyPost.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Sets the starting dirty state, so the first pass pushes the listener to the views even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every flag with bit 0x2, which no setter uses; executeBindings' mask
                // 0x3 still matches it, so all bindings are redone.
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
        // Only variable id 1 is known; any other id returns false so the caller can tell it was
        // ignored. A value for id 1 that is not a View.OnClickListener fails the cast with
        // ClassCastException.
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
            // The lock keeps this bit from being lost if executeBindings is reading and clearing
            // the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Uses id 1, the same id setVariable accepts, so property listeners and setVariable(1, x)
        // both refer to this listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the base was given a local field count of 0 and nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under one lock: a setCall that lands after this point sets a fresh
            // bit and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;

        // Example: after only setCall the flags are 0x1, and 0x1 & 0x3 = 1, so the views rebind;
        // with flags at 0 nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnBack, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvMostHot, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvMostNew, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvMyExperience, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvMyPost, call);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): call
        flag 1 (0x2L): null
    flag mapping end*/
}
