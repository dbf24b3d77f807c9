/*
 * Binds the user home dialog layout, which includes the role achievement layout as a nested
 * binding. The constructor maps the view tree into 25 slots, with the included layout's binding in
 * slot 7. It then passes the typed views to the superclass, registers the nested binding and
 * schedules a first pass. setCall stores one click listener and raises a dirty bit.
 * executeBindings hands that listener to seven views, among them the nested layout's root, and
 * then lets the nested binding run its own pending work. Invalidation, pending checks and the
 * lifecycle owner are all passed on to the nested binding, so both stay in step.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalio.heroinestrategymanual.R;

public class DialogUserHomeBindingImpl extends DialogUserHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the slot count. The single include sits under slot 0, the root, and is tagged
        // view_role_achievement. It is inflated from R.layout.view_role_achievement and stored in
        // slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"view_role_achievement"},
            new int[] {7},
            new int[] {R.layout.view_role_achievement});
        // Slots 1 to 6 are absent here because mapBindings fills them from the binding tags on the
        // views that take the listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv1, 8);
        sViewsWithIds.put(R.id.iv_character_shop, 9);
        sViewsWithIds.put(R.id.fl_container, 10);
        sViewsWithIds.put(R.id.containerSection, 11);
        sViewsWithIds.put(R.id.containerLabel, 12);
        sViewsWithIds.put(R.id.tv_section_title, 13);
        sViewsWithIds.put(R.id.tv_sand_clock_score, 14);
        sViewsWithIds.put(R.id.container_coin, 15);
        sViewsWithIds.put(R.id.iv, 16);
        sViewsWithIds.put(R.id.tv, 17);
        sViewsWithIds.put(R.id.tv_coin_score, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.group_container, 20);
        sViewsWithIds.put(R.id.container, 21);
        sViewsWithIds.put(R.id.iv_title, 22);
        sViewsWithIds.put(R.id.rv_achievement_medal, 23);
        sViewsWithIds.put(R.id.tv_hint, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogUserHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogUserHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: the nested binding is tracked as local field 0, which
        // onFieldChange reads.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.galdalio.heroinestrategymanual.databinding.ViewRoleAchievementBinding) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.btnClose.setTag(null);
        this.btnLeftTab.setTag(null);
        this.btnRightTab.setTag(null);
        // Records this binding as the container of the nested one.
        setContainedBinding(this.containerAchievement);
        this.ivBuySandClock.setTag(null);
        this.ivCharacterImg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGetMedal.setTag(null);
        setRootTag(root);
        // This first pass sets the flags to 0x4, which passes the 0x6 mask, so every listener view
        // is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested binding as well makes a full rebind reach the views in the
        // included layout.
        containerAchievement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are 0.
        if (containerAchievement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the listener, is accepted; any other id returns false and changes nothing.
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
            // Example: flags go from 0 to 0x2. 0x2 & 0x6 is non-zero, so the next pass hands the
            // new listener to all seven views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested binding follows the same lifecycle owner as this one.
        containerAchievement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the nested binding; any other local field id yields false.
            case 0 :
                return onChangeContainerAchievement((com.galdalio.heroinestrategymanual.databinding.ViewRoleAchievementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerAchievement(com.galdalio.heroinestrategymanual.databinding.ViewRoleAchievementBinding ContainerAchievement, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which tells the superclass a rebind is
        // needed. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // Bit 0x1 alone, a nested change, fails this mask because 0x1 & 0x6 is 0. In that case the
        // listeners are left as they are and only the nested binding runs below.
        if ((dirtyFlags & 0x6L) != 0) {

            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnClose, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnLeftTab, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnRightTab, call);
            // The included layout's root view gets the same listener as the buttons.
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.containerAchievement.getRoot(), call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.ivBuySandClock, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.ivCharacterImg, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvGetMedal, call);
        }
        // This runs outside the mask check, so the nested binding gets its pass on every
        // executeBindings.
        executeBindingsOn(containerAchievement);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerAchievement
        flag 1 (0x2L): call
        flag 2 (0x4L): null
    flag mapping end*/
}
