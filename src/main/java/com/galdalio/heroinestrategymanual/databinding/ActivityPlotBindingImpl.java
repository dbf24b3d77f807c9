/*
 * Concrete binding for activity_plot. Construction runs mapBindings once over the inflated tree to
 * fill a 12-slot array, passes the typed views to the base, and keeps the root ConstraintLayout in
 * a private field because the base has none for it. setCall and invalidateAll set bits in a shared
 * dirty-flag word and request a rebind; executeBindings then clears the word and gives the current
 * listener to btnBack, tvJoinMember and tvNext. No observable fields exist, so the listener is the
 * only thing ever rebound.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class ActivityPlotBindingImpl extends ActivityPlotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found only by id take slots 4 to 11; slots 0 to 3 come from layout tags, with slot
        // 0 being the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 4);
        sViewsWithIds.put(R.id.iv_unlock_new_plot, 5);
        sViewsWithIds.put(R.id.tv_new_plot_intro, 6);
        sViewsWithIds.put(R.id.iv_character_img, 7);
        sViewsWithIds.put(R.id.cl_dialog, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.iv_look_more, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 through 11, the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.btnBack.setTag(null);
        // Slot 0 is the root view; it is kept here so its tag can be cleared like those of the
        // other tagged views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJoinMember.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; this narrows them to 0x2, which
        // still forces a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set by no setter; it exists so the 0x3 check in executeBindings
                // matches after a full invalidation.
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
        // Id 1 is the listener; any other id is reported back as not set by returning false.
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
            // Marks the listener dirty under the lock that executeBindings also takes to read and
            // clear the flags.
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
        synchronized(this) {
            // Taking and zeroing the flags together means a change made during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the views are
        // wired even though no setCall has happened.
        if ((dirtyFlags & 0x3L) != 0) {
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnBack, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvJoinMember, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvNext, call);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): call
        flag 1 (0x2L): null
    flag mapping end*/
}
