/*
 * Applies one click listener to both views of the pre-cancel dialog, btnCancel and the root
 * container. The constructor maps the two views and calls invalidateAll, so the first
 * executeBindings pass applies mCall. setCall, called directly or through setVariable with id 1,
 * stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears
 * the dirty bits under the instance lock and passes the listener to both views when either bit is
 * set.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogPreCancelBindingImpl extends DialogPreCancelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is found by id; mapBindings locates both views by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public DialogPreCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root container at 0 and btnCancel at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private DialogPreCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find the two views.
        this.btnCancel.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which can drop a pending 0x1 without effect, since
                // both bits trigger the same binding.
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
        // Any id other than 1 returns false and leaves mCall unchanged.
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
            // Sets bit 0, so hasPendingBindings returns true until executeBindings clears it.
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
        // The locked copy-and-clear keeps a setCall made during the pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Call = mCall;

        // Example: flags 0x2 on the first pass or 0x1 after setCall both give a nonzero result
        // with 0x3, so the root container is passed the same Call as btnCancel; any difference
        // between the two is left to the listener.
        if ((dirtyFlags & 0x3L) != 0) {
                com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnCancel, Call);
                com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.container, Call);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): call
        flag 1 (0x2L): null
    flag mapping end*/
}
