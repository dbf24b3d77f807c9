/*
 * Binds the invite card screen and attaches one click listener to viewConfirm; its twenty-five id
 * views are only looked up and handed to the super constructor. The public constructor has
 * mapBindings fill 27 slots: the root in 0, the one tagged view in 1 and the id views in 2 to 26.
 * setCall stores the listener and sets bit 0, and invalidateAll sets bit 1. When either was set,
 * executeBindings takes and clears the flags under the object lock and passes the listener to
 * viewConfirm.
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
public class FragmentInviteCardBindingImpl extends FragmentInviteCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots must line up with the casts in the private constructor. Moving an entry changes
        // which view each public field receives and can make a cast throw ClassCastException.
        sViewsWithIds.put(R.id.cl_invite_card, 2);
        sViewsWithIds.put(R.id.cl_user_info, 3);
        sViewsWithIds.put(R.id.guideline0, 4);
        sViewsWithIds.put(R.id.guideline_title, 5);
        sViewsWithIds.put(R.id.guideline_title1, 6);
        sViewsWithIds.put(R.id.guideline_title2, 7);
        sViewsWithIds.put(R.id.guideline_title3, 8);
        sViewsWithIds.put(R.id.guideline_title4, 9);
        sViewsWithIds.put(R.id.iv1, 10);
        sViewsWithIds.put(R.id.iv2, 11);
        sViewsWithIds.put(R.id.iv_identify_img, 12);
        sViewsWithIds.put(R.id.iv_yellow_strip, 13);
        sViewsWithIds.put(R.id.iv_yellow_strip1, 14);
        sViewsWithIds.put(R.id.iv_yellow_strip2, 15);
        sViewsWithIds.put(R.id.iv_yellow_strip3, 16);
        sViewsWithIds.put(R.id.tv_confirm, 17);
        sViewsWithIds.put(R.id.tv_identify, 18);
        sViewsWithIds.put(R.id.tv_identify_content, 19);
        sViewsWithIds.put(R.id.tv_main_task, 20);
        sViewsWithIds.put(R.id.tv_main_task_content, 21);
        sViewsWithIds.put(R.id.tv_main_task_content2, 22);
        sViewsWithIds.put(R.id.tv_start_date, 23);
        sViewsWithIds.put(R.id.tv_start_date_content, 24);
        sViewsWithIds.put(R.id.tv_title, 25);
        // The highest slot is 26, so the array needs 27 entries.
        sViewsWithIds.put(R.id.tv_user_name, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInviteCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentInviteCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super class's parameter order, not slot order: slots 2 to 26 come
        // first, and the tagged slot 1 is passed last as viewConfirm.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // viewConfirm is slot 1 and was set by the super constructor, so its lookup tag is cleared
        // through that field.
        this.viewConfirm.setTag(null);
        setRootTag(root);
        // Field initializers have already set the flags to all ones; this call narrows them to 0x2
        // and schedules the first rebind.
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
        // False once executeBindings has cleared the flags and no setCall or invalidateAll has
        // come since.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (com.galdalio.heroinestrategymanual.BR.call == variableId) {
            setCall((android.view.View.OnClickListener) variable);
            return true;
        }
        // Any id other than BR.call is declined with false, and the value is ignored.
        return false;
    }

    public void setCall(@Nullable android.view.View.OnClickListener Call) {
        this.mCall = Call;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galdalio.heroinestrategymanual.BR.call);
        // The rebind is scheduled, not run, so the new listener reaches viewConfirm only when
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCall is read after the lock is released; a later setCall sets bit 0 again, so a newer
        // listener is bound on the next pass.
        android.view.View.OnClickListener call = mCall;
        if ((dirtyFlags & 0x3L) != 0) {
            // Only viewConfirm takes the listener; the other twenty-five views get nothing from
            // this binding.
            ViewBindingAdapter.click(this.viewConfirm, call);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, since a count of 0 was given to super, so there is
        // never a change to report.
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
