/*
 * Concrete binding for fragment_today_task that fills the twenty fields of
 * FragmentTodayTaskBinding from a 21-slot array built by mapBindings. It then installs the "call"
 * listener as the click handler of nine views. Slots 0 to 9 come from binding tags on the root and
 * the nine clickable views; slots 10 to 20 come from the ids in sViewsWithIds. mDirtyFlags, locked
 * on this, records what changed: 0x1 for a new listener and 0x2 for a full invalidation. setCall
 * and invalidateAll set bits and request a rebind, and executeBindings consumes them.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class FragmentTodayTaskBindingImpl extends FragmentTodayTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_not_finish_task, 10);
        sViewsWithIds.put(R.id.containerCard, 11);
        sViewsWithIds.put(R.id.tv_date, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.tv_day, 14);
        sViewsWithIds.put(R.id.tv2, 15);
        sViewsWithIds.put(R.id.iv_menstrual, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.view_plus_bg, 18);
        sViewsWithIds.put(R.id.cl_receive_price, 19);
        sViewsWithIds.put(R.id.tv_price, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTodayTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one slot per view: the root, nine tagged views and eleven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTodayTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // clNotFinishTask comes from slot 10 and clPlusContainer from slot 6, so reordering either
        // list swaps views between fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[18]
            );
        // Only the ten tagged views have their tags cleared; the id-only views are matched by id,
        // so their tags are left as they are.
        this.clPlusContainer.setTag(null);
        this.ivAchievementChallenge.setTag(null);
        this.ivLookTarget.setTag(null);
        this.ivPlusSign.setTag(null);
        this.llAskAi.setTag(null);
        this.llCreateTask.setTag(null);
        this.llReceiveTask.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCloseFinishTask.setTag(null);
        this.tvConfirmFinishTask.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the nine views get the current listener even if setCall is
        // never invoked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits already set; both 0x1 and 0x2 pass the 0x3 mask, so no
                // pending update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Also true before the first executeBindings, since the field starts with every
                // bit set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of "call"
        if (1 == variableId) {
            // Only id 1 ("call") is known, and a value of another type throws ClassCastException
            // here. Other ids leave the binding unchanged and return false.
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
        // Tells property observers of id 1 that the listener changed before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setCall arriving later sets
            // new bits and gets its own pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so all nine views receive
        // whatever listener mCall holds at this moment.
        if ((dirtyFlags & 0x3L) != 0) {
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.clPlusContainer, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.ivAchievementChallenge, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.ivLookTarget, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.ivPlusSign, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.llAskAi, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.llCreateTask, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.llReceiveTask, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvCloseFinishTask, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvConfirmFinishTask, call);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): call
        flag 1 (0x2L): null
    flag mapping end*/
}
