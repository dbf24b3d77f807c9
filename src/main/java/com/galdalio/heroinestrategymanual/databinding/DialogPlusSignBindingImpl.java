/*
 * Sends one click listener to four views of the plus-sign dialog: the root clContainer and the
 * llAskAi, llCreateTask and llReceiveTask rows. Construction maps six views into the superclass
 * fields and calls invalidateAll, so the first executeBindings pass applies mCall. setCall, called
 * directly or through setVariable with id 1, stores the listener, sets dirty bit 0x1 and requests
 * a rebind. executeBindings takes and clears the bits under the instance lock and, when either bit
 * is set, passes the same listener to each of the four views.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class DialogPlusSignBindingImpl extends DialogPlusSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only cl_receive_price (slot 4) and tv_price (slot 5) are found by id; slots 0 to 3 come from
     * view tags, and those are the views that get the listener.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_receive_price, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
    }

    public DialogPlusSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private DialogPlusSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order: the root is slot 0, llCreateTask is 1, llReceiveTask is
        // 2 and llAskAi is 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used to locate these four views are cleared once they are captured.
        this.clContainer.setTag(null);
        this.llAskAi.setTag(null);
        this.llCreateTask.setTag(null);
        this.llReceiveTask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1 with 0x2, which is harmless because the
                // binding below tests both bits at once.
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
        // Any id other than 1 returns false and leaves the binding unchanged.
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
            // Sets bit 0 so hasPendingBindings reports true until the next pass clears it.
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
        // Copying and zeroing under the lock keeps a concurrent setCall's bit for the following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Call = mCall;

        // Example: setCall(l) after the first pass leaves flags 0x1, and 0x1 & 0x3 = 0x1, so l is
        // passed to all four views in one pass; a null l is passed as is.
        if ((dirtyFlags & 0x3L) != 0) {
                com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.clContainer, Call);
                com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.llAskAi, Call);
                com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.llCreateTask, Call);
                com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.llReceiveTask, Call);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): call
        flag 1 (0x2L): null
    flag mapping end*/
}
