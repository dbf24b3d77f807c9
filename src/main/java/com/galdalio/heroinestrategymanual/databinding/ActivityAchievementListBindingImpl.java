/*
 * Maps the achievement-list layout's views into an array, passes them up to the parent
 * constructor, and attaches one click listener to the back button and the plaza text. A long of
 * dirty bits, locked on this, tracks pending work. setCall and invalidateAll set bits and request
 * a rebind, and executeBindings later takes and clears the bits, then applies the listener.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.BR;
import com.galdalio.heroinestrategymanual.R;

public class ActivityAchievementListBindingImpl extends ActivityAchievementListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 come from these ids; slot 0 is the root, and slots 1 and 2 are the back
        // button and plaza text found by binding tag.
        sViewsWithIds.put(R.id.containerToolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_achievement_desc, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAchievementListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6, which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAchievementListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No included layouts or observable fields exist here, so the local field count is 0 and
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.btnBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlaza.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x2, which marks a full rebind.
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
        // Ids other than call are rejected with false and change nothing.
        if (BR.call == variableId) {
            setCall((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCall(@Nullable android.view.View.OnClickListener Call) {
        this.mCall = Call;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.call);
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
            // Taking and zeroing the flags inside the lock keeps a concurrent setCall from being
            // lost: its bit lands after the reset and triggers another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;
        // Example: the flags are 0x2 after construction and 0x3 after setCall; both pass the 0x3
        // mask, while 0 after a finished pass skips the block.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnBack, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvPlaza, call);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): call
        flag 1 (0x2L): null
    flag mapping end*/
}
