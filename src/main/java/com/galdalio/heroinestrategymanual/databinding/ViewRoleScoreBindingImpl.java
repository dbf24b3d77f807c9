/*
 * Implements the score-view binding. It maps the inflated views and one included achievement
 * layout into a forty-slot array, tracks pending work in a bitmask, and applies one click listener
 * to six views when bindings execute. Bit 0x1 records a change reported for the nested achievement
 * binding, 0x2 a new listener, and 0x4 a full invalidate. setCall, invalidateAll and the
 * nested-change handler set these bits under a lock. executeBindings takes and clears the mask,
 * reapplies clicks only for 0x2 or 0x4, and always runs the nested binding last. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach the nested binding.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.BR;
import com.galdalio.heroinestrategymanual.R;

public class ViewRoleScoreBindingImpl extends ViewRoleScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Forty entries, one per binding slot. Only slot 0, the root, receives an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The include named view_role_achievement goes into slot 6 and is built from that layout,
        // so bindings[6] holds a binding object rather than a View.
        sIncludes.setIncludes(0, 
            new String[] {"view_role_achievement"},
            new int[] {6},
            new int[] {R.layout.view_role_achievement});
        // Maps ids to slots 7 through 39. Slots 1 to 5 have no id entry, and they are the five
        // views of this layout that get the click listener: both tab buttons, ivBuySandClock,
        // viewAvatar and tvRewardTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tag, 7);
        sViewsWithIds.put(R.id.containerSection, 8);
        sViewsWithIds.put(R.id.containerLabel, 9);
        sViewsWithIds.put(R.id.tv_section_title, 10);
        sViewsWithIds.put(R.id.tv_sand_clock_score, 11);
        sViewsWithIds.put(R.id.container_coin, 12);
        sViewsWithIds.put(R.id.iv, 13);
        sViewsWithIds.put(R.id.tv, 14);
        sViewsWithIds.put(R.id.tv_coin_score, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.iv_avatar, 17);
        sViewsWithIds.put(R.id.iv_profile_hint, 18);
        sViewsWithIds.put(R.id.iv_user_badge, 19);
        sViewsWithIds.put(R.id.containerProgressBig, 20);
        sViewsWithIds.put(R.id.tv_date, 21);
        sViewsWithIds.put(R.id.tv1, 22);
        sViewsWithIds.put(R.id.tv_day, 23);
        sViewsWithIds.put(R.id.tv2, 24);
        sViewsWithIds.put(R.id.containerReward1, 25);
        sViewsWithIds.put(R.id.iv_reward1, 26);
        sViewsWithIds.put(R.id.iv_progress_title1, 27);
        sViewsWithIds.put(R.id.progress_bar1, 28);
        sViewsWithIds.put(R.id.tv_progress1, 29);
        sViewsWithIds.put(R.id.containerDay, 30);
        sViewsWithIds.put(R.id.tv_date3, 31);
        sViewsWithIds.put(R.id.tv3, 32);
        sViewsWithIds.put(R.id.tv_day3, 33);
        sViewsWithIds.put(R.id.containerProgress, 34);
        sViewsWithIds.put(R.id.containerReward, 35);
        sViewsWithIds.put(R.id.iv_reward, 36);
        sViewsWithIds.put(R.id.progress_bar, 37);
        sViewsWithIds.put(R.id.tv_progress, 38);
        sViewsWithIds.put(R.id.containerExchange, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewRoleScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 40 covers slots 0 through 39, the highest index used in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ViewRoleScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches onFieldChange, which handles only local field id 0, for
        // the achievement binding. Each cast must match the type at its slot; for example, slot 6
        // is the nested binding and slot 4 is viewAvatar.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (com.galdalio.heroinestrategymanual.databinding.ViewRoleAchievementBinding) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[39]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (com.galdalio.heroinestrategymanual.widget.LrpProgressBar) bindings[37]
            , (com.galdalio.heroinestrategymanual.widget.LrpProgressBar) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[4]
            );
        // The tags of the click targets and the root are reset to null once their references are
        // held.
        this.btnLeftTab.setTag(null);
        this.btnRightTab.setTag(null);
        // Registers the achievement binding as contained in this one; executeBindings later runs
        // it through executeBindingsOn.
        setContainedBinding(this.containerAchievement);
        this.ivBuySandClock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRewardTitle.setTag(null);
        this.viewAvatar.setTag(null);
        // Marks the root with this binding, so later binding lookups on the root view can return
        // this instance.
        setRootTag(root);
        // Forces the first pass to apply the listener and rebind the nested layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: a fresh binding holds 0x4. Calling setCall before the first pass makes
                // the flags 0x6, which executeBindings still handles as a single reapply.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well, so its next execution rebinds all of its own
        // values.
        containerAchievement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // mask is 0.
        if (containerAchievement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the listener, and other ids return false. A non-listener object passed
        // for id 1 throws ClassCastException.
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
            // Bit 0x2 marks a new listener, kept apart from 0x1, which is used for changes
            // reported for the nested binding.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 1 are told immediately, before the views are updated.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding shares this binding's lifecycle owner.
        containerAchievement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerAchievement((com.galdalio.heroinestrategymanual.databinding.ViewRoleAchievementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerAchievement(com.galdalio.heroinestrategymanual.databinding.ViewRoleAchievementBinding ContainerAchievement, int fieldId) {
        switch (fieldId) {
            // Only fieldId BR._all sets bit 0x1 and returns true. Every other id returns false
            // without marking this binding dirty.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a change arriving mid-pass sets
        // a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;

        // The 0x6 mask skips bit 0x1. For example, flags of 0x1 alone give 0x1 & 0x6 = 0, so no
        // click is reapplied and only the nested binding below runs.
        if ((dirtyFlags & 0x6L) != 0) {
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnLeftTab, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnRightTab, call);
            // The listener goes to the nested binding's root view, not to a view from this
            // layout's own slots.
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.containerAchievement.getRoot(), call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.ivBuySandClock, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvRewardTitle, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.viewAvatar, call);
        }
        // Runs unconditionally, even with flags at 0, and leaves it to the nested binding to
        // decide whether it has work.
        executeBindingsOn(containerAchievement);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
