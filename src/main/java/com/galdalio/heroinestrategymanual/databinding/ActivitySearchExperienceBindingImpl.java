/*
 * Binding for activity_search_experience that applies one call listener to three views: btnBack,
 * btnDeleteSearchContent and tvSearch. mDirtyFlags, guarded by synchronizing on this, holds bit
 * 0x1 when call has changed and bit 0x2 when a full rebind is due. setCall and invalidateAll set
 * these bits and request a rebind. executeBindings swaps the bits out under the lock and then
 * updates all three listeners together when either bit is set.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class ActivitySearchExperienceBindingImpl extends ActivitySearchExperienceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table holds only slots 4 to 10. The constructor reads slots 0 to 3 as the root,
        // btnBack, btnDeleteSearchContent and tvSearch.
        sViewsWithIds.put(R.id.containerToolbar, 4);
        sViewsWithIds.put(R.id.et_search_content, 5);
        sViewsWithIds.put(R.id.tv_search_hint, 6);
        sViewsWithIds.put(R.id.rv_unsave, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.tv_record_empty, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 must exceed the largest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the order the parent constructor expects: [1] btnBack, [2]
        // btnDeleteSearchContent, [4] containerToolbar, [5] etSearchContent, [9] recyclerView, [8]
        // refreshLayout, [7] rvUnsave, [10] tvRecordEmpty, [3] tvSearch and [6] tvSearchHint.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The tags of the three clickable views and the root are cleared after mapping, before
        // setRootTag records this binding on root.
        this.btnBack.setTag(null);
        this.btnDeleteSearchContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Schedules the first pass so all three views get a listener, even if call is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 to request a full pass without flagging call as changed.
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
        // Only id 1 is accepted, and it goes to setCall. Other ids return false.
        if (1 == variableId) {
            setCall((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCall(@Nullable android.view.View.OnClickListener Call) {
        // The field is stored before the bit is raised, so the scheduled pass reads the new
        // listener.
        this.mCall = Call;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 1 to observers before the rebind is requested.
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
            // The bits are taken and cleared in one locked step, so a concurrent setCall leaves
            // fresh bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so all three views receive
        // call, null included. A later pass with dirtyFlags 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnBack, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnDeleteSearchContent, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvSearch, call);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): call
        flag 1 (0x2L): null
    flag mapping end*/
}
