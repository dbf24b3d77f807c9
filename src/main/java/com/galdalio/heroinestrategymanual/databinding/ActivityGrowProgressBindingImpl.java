/*
 * Connects ActivityGrowProgressBinding to an inflated tree and pushes one click listener to six
 * views: five tagged views kept here as private fields, plus ivRoleImg from the parent. The
 * constructor maps a 16-slot array, clears the tags, stores itself on the root and marks
 * everything dirty. setCall records the listener and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings swaps the bits out under the lock and, if either is set, passes the listener to
 * ViewBindingAdapter.click for each view.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;
import com.garvirix.framework.bindlite.view.ViewBindingAdapter;

// Slot 0 is the root, tagged views come first, then the views found by id.
public class ActivityGrowProgressBindingImpl extends ActivityGrowProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 15 come from these ids; slots 1 to 6 are tagged views, so the 16 passed to
        // mapBindings is one past the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerToolbar, 7);
        sViewsWithIds.put(R.id.group_confirm, 8);
        sViewsWithIds.put(R.id.iv_profile_hint, 9);
        sViewsWithIds.put(R.id.rv_attribute, 10);
        sViewsWithIds.put(R.id.rv_grow_progress, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
        sViewsWithIds.put(R.id.tv_hint, 13);
        sViewsWithIds.put(R.id.tv_role_name, 14);
        sViewsWithIds.put(R.id.tv_user_name, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    /**
     * Typed only as View, so whatever widget the layout places in slot 2 is accepted.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ActivityGrowProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 16 slots in one walk of the tree; a slot the layout lacks would
        // make the matching cast below fail or yield null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityGrowProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the tagged slots only slot 5 goes to the parent, as ivRoleImg; the other parent views
        // are the id-found slots 7 to 15, in parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // ivRoleImg is the parent's field from slot 5, so its tag is cleared here with the others.
        this.ivRoleImg.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone is enough, because the 0x3 mask in executeBindings treats it the same as a
            // changed listener.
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
        // Only BR.call is handled; other ids return false. A non-listener value throws
        // ClassCastException on the cast.
        if (com.galdalio.heroinestrategymanual.BR.call == variableId) {
            setCall((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setCall(@Nullable android.view.View.OnClickListener Call) {
        this.mCall = Call;
        synchronized(this) {
            // Repeated setCall calls before the next pass OR the same bit, so only the last
            // listener reaches the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galdalio.heroinestrategymanual.BR.call);
        // Schedules executeBindings after listeners have been told that the call property changed.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears inside the lock, so a concurrent setCall re-marks the flag and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;
        // Example: if only invalidateAll ran, the flags are 0x2 and 0x2 & 0x3 = 0x2, so the
        // current mCall, possibly null, is reapplied; a later setCall from 0 gives 0x1, which also
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.click(this.mboundView1, call);
            ViewBindingAdapter.click(this.mboundView2, call);
            ViewBindingAdapter.click(this.mboundView3, call);
            ViewBindingAdapter.click(this.mboundView4, call);
            ViewBindingAdapter.click(this.ivRoleImg, call);
            ViewBindingAdapter.click(this.mboundView6, call);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
