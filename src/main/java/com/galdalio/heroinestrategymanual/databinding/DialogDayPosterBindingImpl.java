/*
 * Finds the day-poster dialog's views, keeps the click listener and applies it to the close button
 * and to viewReceiveTask. setCall and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the object's lock. If bit 0x1 or 0x2
 * was set, it hands the current listener to ViewBindingAdapter.click for both views. The
 * constructor ends with invalidateAll, so the first rebind reaches those views even if setCall is
 * never called.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogDayPosterBindingImpl extends DialogDayPosterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 8 of the bindings array are filled by looking up these ids. Slots 0 to 2
        // (root, viewReceiveTask, btnClose) come from the layout's tags and have their tags
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdalio.heroinestrategymanual.R.id.cl_container, 3);
        sViewsWithIds.put(com.galdalio.heroinestrategymanual.R.id.iv_day_poster, 4);
        sViewsWithIds.put(com.galdalio.heroinestrategymanual.R.id.tv_content, 5);
        sViewsWithIds.put(com.galdalio.heroinestrategymanual.R.id.tv_day, 6);
        sViewsWithIds.put(com.galdalio.heroinestrategymanual.R.id.tv_receive_task, 7);
        sViewsWithIds.put(com.galdalio.heroinestrategymanual.R.id.tv_desc, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogDayPosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the bindings array length, one slot for each view index 0 through 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogDayPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // Drops the tag that identified this view during lookup, once its slot has been filled.
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewReceiveTask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced. The 0x3 mask in
                // executeBindings still matches 0x2, so the listener is reapplied either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setCall or invalidateAll and the executeBindings pass that consumes
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled, and null is accepted. A value that is not an OnClickListener
        // throws ClassCastException at the cast, and any other id returns false with nothing
        // changed.
        if (1 == variableId) {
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
        // Observers of property 1 are told before the rebind is scheduled.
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
            // Copying and resetting under the lock means a setCall arriving mid-bind sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;
        // Example: after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so both views get
        // mCall even when it is null. After setCall alone, 0x1 & 0x3 = 0x1 and the same happens.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnClose, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.viewReceiveTask, call);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): call
        flag 1 (0x2L): null
    flag mapping end*/
}
