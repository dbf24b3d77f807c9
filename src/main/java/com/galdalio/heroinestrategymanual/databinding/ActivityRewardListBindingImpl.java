/*
 * Binds the reward-list layout to a single click listener. The constructor maps the view tree into
 * a 14-slot array, passes the views to ActivityRewardListBinding, clears the binding tags and
 * queues a first bind. setCall marks flag 0 and requests a rebind. executeBindings then takes and
 * clears mDirtyFlags under the lock and passes the current listener to ViewBindingAdapter.click
 * for four views: the add and back buttons, the final-reward background image and the add-icon
 * text.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;
import com.garvirix.framework.bindlite.view.ViewBindingAdapter;

public class ActivityRewardListBindingImpl extends ActivityRewardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 5 to 13; slots 1 to 4 are the tagged views that later receive
        // the listener.
        sViewsWithIds.put(R.id.containerToolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_final_reward, 7);
        sViewsWithIds.put(R.id.tv_final_reward_name, 8);
        sViewsWithIds.put(R.id.tv_final_reward_price, 9);
        sViewsWithIds.put(R.id.iv1, 10);
        sViewsWithIds.put(R.id.title1, 11);
        sViewsWithIds.put(R.id.tv_remain_count, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRewardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot used, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRewardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so btnAddReward takes
        // slot 2 and btnBack slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Each of these four views, plus the root, had a binding tag that is cleared once mapping
        // is done.
        this.btnAddReward.setTag(null);
        this.btnBack.setTag(null);
        this.ivFinalRewardBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddIconAward.setTag(null);
        setRootTag(root);
        // Leaves only flag 1 set so the views are bound on the first pass even without setCall;
        // this also overwrites the all-ones field initializer.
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
        // Any id other than 1 is reported as not set, and a value that is not an OnClickListener
        // makes the cast throw ClassCastException.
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
        // Notifies property callbacks under the same id that setVariable dispatches on.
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
            // Snapshot then zero, both under the lock, so a concurrent setCall is picked up by the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;

        // Either flag triggers the same four click bindings; for example, flags of 0x1 after a
        // setCall give 0x1 & 0x3 = 0x1, so the new listener is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.click(this.btnAddReward, call);
            ViewBindingAdapter.click(this.btnBack, call);
            ViewBindingAdapter.click(this.ivFinalRewardBg, call);
            ViewBindingAdapter.click(this.tvAddIconAward, call);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): call
        flag 1 (0x2L): null
    flag mapping end*/
}
