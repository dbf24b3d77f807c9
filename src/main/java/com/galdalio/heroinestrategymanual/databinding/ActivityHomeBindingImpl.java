/*
 * Implements the home layout binding by locating every view once and attaching one shared click
 * listener to fourteen of them. The constructor maps the inflated tree into a 37-slot array, hands
 * the slots to the base class in parameter order, clears the lookup tags and marks everything
 * dirty. setCall or setVariable stores the listener, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object's lock. When either tracked bit
 * was set, it passes the current listener to the click adapter for each clickable view.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * No included layouts, so only this layout's own views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 15 through 36 of the bindings array. Slots 0 to 14 have no entry
        // here; they are the views the constructor resets with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_drawer, 15);
        sViewsWithIds.put(R.id.containerToolbar, 16);
        sViewsWithIds.put(R.id.view_menu_red, 17);
        sViewsWithIds.put(R.id.view_weal_red, 18);
        sViewsWithIds.put(R.id.iv_weal_star, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.role_view, 21);
        sViewsWithIds.put(R.id.refresh_layout, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
        sViewsWithIds.put(R.id.iv_save_course, 24);
        sViewsWithIds.put(R.id.tv1, 25);
        sViewsWithIds.put(R.id.tv_save_course, 26);
        sViewsWithIds.put(R.id.iv_npc, 27);
        sViewsWithIds.put(R.id.iv_msg, 28);
        sViewsWithIds.put(R.id.tv_progress_title, 29);
        sViewsWithIds.put(R.id.tv_dialog_label, 30);
        sViewsWithIds.put(R.id.tv_progress, 31);
        sViewsWithIds.put(R.id.iv_key_down, 32);
        sViewsWithIds.put(R.id.tv_dialog_action, 33);
        sViewsWithIds.put(R.id.containerDrawer, 34);
        sViewsWithIds.put(R.id.iv_activity_banner, 35);
        sViewsWithIds.put(R.id.view_message_red, 36);
    }

    /**
     * 37 is the slot count, one more than the highest index 36. mapBindings fills the array from
     * the root view before the private constructor runs.
     */
    public ActivityHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type of the matching base-constructor parameter. The order follows
     * the parameters, not the slots: btnBlindBox comes from slot 4 and the root drawerLayout from
     * slot 0. A slot holding a view of another type would fail here with ClassCastException.
     */
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
            , (com.galdalio.heroinestrategymanual.widget.RoleScoreView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[18]
            );
        // Clears the tags of the fifteen views in slots 0 to 14 once mapping has used them; each
        // of these except drawerLayout later receives the listener.
        this.btnBlindBox.setTag(null);
        this.btnClose.setTag(null);
        this.btnCourse.setTag(null);
        this.btnHome.setTag(null);
        this.btnMenu.setTag(null);
        this.btnMessage.setTag(null);
        this.btnSettings.setTag(null);
        this.btnTask.setTag(null);
        this.btnWeal.setTag(null);
        this.clSaveCourse.setTag(null);
        this.containerDialog.setTag(null);
        this.drawerLayout.setTag(null);
        this.ivCloseSaveCourse.setTag(null);
        this.tvBlindBox.setTag(null);
        this.tvWeal.setTag(null);
        // Records this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        // Makes the first executeBindings pass attach the listener even if setCall is never
        // called, in which case null is what gets passed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped. 0x2 alone still passes the 0x3
        // test in executeBindings, so every view is rebound anyway.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a binding pass is still owed; the read is taken under the same lock
        // that writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the same id setCall reports, so this binding has exactly one variable.
        // Other ids return false and change nothing. A non-listener object fails the cast with
        // ClassCastException, while null is accepted.
        boolean variableSet = true;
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
            // OR keeps a pending invalidateAll bit, so a 0x2 set earlier survives as 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told before the rebind is requested, so they learn of the
        // change before the views are updated.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false: the local field count is zero, so there are no observable fields whose changes
     * could mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setCall arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;

        // Example: a fresh binding holds 0x2 after construction, and setCall makes it 0x3. 0x3 &
        // 0x3 is nonzero, so all fourteen views get the listener and the flags are already 0. Bits
        // above 0x3 are ignored here.
        if ((dirtyFlags & 0x3L) != 0) {
            // Every call receives the same listener object, so one handler serves all fourteen
            // clickable views.
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnBlindBox, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnClose, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnCourse, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnHome, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnMenu, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnMessage, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnSettings, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnTask, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnWeal, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.clSaveCourse, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.containerDialog, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.ivCloseSaveCourse, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvBlindBox, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvWeal, call);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): call
        flag 1 (0x2L): null
    flag mapping end*/
}
