/*
 * Binds the dialog_butler_reply layout to a single click listener. The constructor maps all twenty
 * view slots, clears the marker tags on the root and on the four clickable views, and queues a
 * first rebind. setCall and invalidateAll set dirty bits 0x1 and 0x2 in mDirtyFlags under the
 * object's lock. executeBindings swaps those bits out and, when either is set, attaches the
 * current listener to btnClose, tvNext, tvNowLock and tvPrevious.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class DialogButlerReplyBindingImpl extends DialogButlerReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fifteen id-only views take slots 5 through 19; slots 1 to 4 belong to the views with a
        // click binding, and slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.tv_knowledge, 6);
        sViewsWithIds.put(R.id.iv_reply_envelope, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.blur_view, 9);
        sViewsWithIds.put(R.id.iv_unlock_butler_reply, 10);
        sViewsWithIds.put(R.id.tv_unlock_vip, 11);
        sViewsWithIds.put(R.id.iv_butler_sign, 12);
        sViewsWithIds.put(R.id.tv_2, 13);
        sViewsWithIds.put(R.id.tv_1, 14);
        sViewsWithIds.put(R.id.group_unlock_vip, 15);
        sViewsWithIds.put(R.id.group_lock_vip, 16);
        sViewsWithIds.put(R.id.view_previous_red, 17);
        sViewsWithIds.put(R.id.tv_free, 18);
        sViewsWithIds.put(R.id.view_next_red, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogButlerReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 20 is one more than the largest slot, 19, because slots are array indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogButlerReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are cast in the parent's parameter order, so blurView comes from slot 9 and
        // btnClose from slot 4. A wrong slot here shows up as a ClassCastException or as a
        // mismatched view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            );
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        this.tvNowLock.setTag(null);
        this.tvPrevious.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any pending 0x1 becomes 0x2, which still passes the 0x3 mask,
                // so a listener set earlier is applied by the same pass.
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
        // Id 1 matches the property id passed to notifyPropertyChanged in setCall; other ids
        // report false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; a setCall racing with this pass sets 0x1 again and
        // queues one more rebind.
        android.view.View.OnClickListener mCall = this.mCall;

        // Example: setCall leaves the flags at 0x1, and 0x1 & 0x3 = 1, so all four views get the
        // new listener; both bits together give 3, which still takes one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnClose, mCall);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvNext, mCall);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvNowLock, mCall);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvPrevious, mCall);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): call
        flag 1 (0x2L): null
    flag mapping end*/
}
