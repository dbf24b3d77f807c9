/*
 * Ties the reward-detail layout to one click-listener variable. The constructor has mapBindings
 * collect the inflated views into an 11-slot array, hands them to ActivityRewardDetailBinding and
 * queues a first bind. setCall, reached directly or through setVariable, stores the listener and
 * sets a dirty bit. The later executeBindings pass reads and clears the bits under the object lock
 * and gives the same listener to ViewBindingAdapter.click for three views. mDirtyFlags is the
 * state shared between those callers and the binding pass.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;
import com.garvirix.framework.bindlite.view.ViewBindingAdapter;

public class ActivityRewardDetailBindingImpl extends ActivityRewardDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry only an id land in slots 4 to 10 through these entries; slot 0 is the
        // root, and slots 1 to 3 are the tagged views whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerToolbar, 4);
        sViewsWithIds.put(R.id.iv_reward_img, 5);
        sViewsWithIds.put(R.id.fl_reward_info, 6);
        sViewsWithIds.put(R.id.tv_reward_price, 7);
        sViewsWithIds.put(R.id.tv_reward_name, 8);
        sViewsWithIds.put(R.id.tv_exchange_count, 9);
        sViewsWithIds.put(R.id.tv_home_show, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRewardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers indexes 0 to 10, so it must grow if an entry above uses a
        // higher slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRewardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.btnBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirmExchange.setTag(null);
        this.tvUpdateReward.setTag(null);
        setRootTag(root);
        // Sets flag 1 alone, replacing the all-ones initializer, so the first pass binds the views
        // even if setCall is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the id of the "call" variable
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
            // Copying and zeroing under the lock means a setCall that lands during this pass sets
            // a new bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;

        // Right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views
        // receive mCall as it stands: null if setCall has not run yet.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.click(this.btnBack, call);
            ViewBindingAdapter.click(this.tvConfirmExchange, call);
            ViewBindingAdapter.click(this.tvUpdateReward, call);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): call
        flag 1 (0x2L): null
    flag mapping end*/
}
