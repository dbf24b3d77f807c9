/*
 * Implements the task layout binding, locating its views once and wiring one shared click listener
 * to seven of them. The constructor maps the tree into an 18-slot array and passes the slots to
 * the base class. It then keeps the root ConstraintLayout privately, clears the lookup tags and
 * invalidates. setCall stores the listener, sets bit 0 and requests a rebind. executeBindings
 * swaps the flags to zero under the lock and, if bit 0 or 1 was set, hands the current listener to
 * the click adapter for each clickable view.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class ActivityTaskBindingImpl extends ActivityTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-based slots run from 8 to 17. Slots 0 to 7 have no entry; they are the eight views
        // cleared with setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerToolbar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.containerCard, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.tv_day, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.tv_receive_task, 16);
        sViewsWithIds.put(R.id.iv_free_receive, 17);
    }
    /**
     * Holds the root from slot 0, for which the base class has no public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTaskBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 to 17, filled by mapBindings before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow base-constructor order, so slots come out of sequence: btnFavorite is
        // slot 3 and btnGenerate is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.btnBack.setTag(null);
        this.btnFavorite.setTag(null);
        this.btnGenerate.setTag(null);
        this.ivAchievementChallenge.setTag(null);
        this.ivLookTarget.setTag(null);
        // The root is taken from slot 0 here because the base constructor has no parameter for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddTask.setTag(null);
        this.viewReceiveTask.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass wires the listener even if setCall never runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x2 still passes the 0x3 mask, so a dropped 0x1 bit
                // loses nothing.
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
        // Id 1 is the only variable, matching notifyPropertyChanged(1) in setCall. Null is
        // accepted, and other object types fail the cast.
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
            // OR keeps any pending 0x2 bit, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a listener set mid-pass is picked up by the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;

        // Example: after construction and one setCall the flags are 0x3, so all seven views
        // receive the listener. A later setCall sets only 0x1, which also passes the mask.
        if ((dirtyFlags & 0x3L) != 0) {
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnBack, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnFavorite, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnGenerate, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.ivAchievementChallenge, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.ivLookTarget, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvAddTask, call);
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
