/*
 * Concrete binding for the opportunity dialog: it maps the inflated views into the inherited
 * fields and, on each pass, gives the one stored listener to the close, OK, unlock and ignore
 * views through a static click adapter. Two dirty bits are used, 0x1 for a new listener and 0x2
 * for invalidateAll; nothing is observed, so onFieldChange never reports a change. Setters only
 * set bits and request a rebind, and executeBindings copies and clears the bits under the lock
 * before acting on them.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class DialogOpportunityBindingImpl extends DialogOpportunityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id fill slots 5 to 8; slots 1 to 4, unlock, OK, ignore and close,
        // come from binding tags.
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogOpportunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, four tagged views and four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogOpportunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The four clickable views and the root carried binding tags used during mapping; they are
        // cleared once mapping is done.
        this.btnClose.setTag(null);
        this.btnOk.setTag(null);
        this.btnUnlock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIgnore.setTag(null);
        setRootTag(root);
        // The first pass hands mCall to the four views even if setCall has not been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value with the invalidate bit alone.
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
        // Only id 1, the listener, is accepted; other ids return false.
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
            // The next pass sees this bit and reapplies the listener to all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: every local field id returns false.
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
        // Mask 0x3 covers both bits, so a new listener (0x1) and invalidateAll (0x2) both lead to
        // the four adapter calls.
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views get the same listener, so it can only tell them apart by the View
            // passed to onClick.
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnClose, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnOk, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnUnlock, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvIgnore, call);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): call
    flag mapping end*/
}
