/*
 * Binding for activity_role_story that wires the single call variable to btnConfirm as its click
 * listener. mDirtyFlags is guarded by synchronizing on this. Bit 0x1 marks call as changed and bit
 * 0x2 asks for a full rebind. setCall and invalidateAll set these bits and request a rebind.
 * executeBindings takes the bits and clears them, then reapplies the listener when either bit is
 * set. setVariable routes the generic variable id to setCall.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class ActivityRoleStoryBindingImpl extends ActivityRoleStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not in this table. The constructor reads them as the root,
        // containerContent, and btnConfirm.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.containerTip, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
    }

    public ActivityRoleStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRoleStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the views' own tags after mapping. setRootTag then stores this binding on root.
        this.btnConfirm.setTag(null);
        this.containerContent.setTag(null);
        setRootTag(root);
        // Schedules a first bind pass so btnConfirm gets its listener, even one that is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 forces a full pass without marking call itself as changed. executeBindings tests
            // the mask 0x3, so either bit is enough.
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
        // Id 1 is routed to setCall. Any other id returns false to tell the caller this layout has
        // no such variable.
        if (1 == variableId) {
            setCall((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCall(@Nullable android.view.View.OnClickListener Call) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new listener.
        this.mCall = Call;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 and then schedules the bind pass.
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
            // Copying and clearing under the lock means a setCall made during the pass sets fresh
            // bits and gets its own rebind instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;
        // Example: after setCall alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is set again. A repeated pass with no change sees 0 and skips the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnConfirm, call);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): call
        flag 1 (0x2L): null
    flag mapping end*/
}
