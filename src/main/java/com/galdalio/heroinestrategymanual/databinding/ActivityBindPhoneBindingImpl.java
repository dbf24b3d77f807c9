/*
 * Fills the bind-phone screen's binding from a 20-slot view array and routes one click listener to
 * six views. mapBindings walks the layout once, placing views by binding tag at slots 0–6 and by
 * id at 7–19 through sViewsWithIds. The private constructor casts each slot into a base-class
 * field. mDirtyFlags carries the state: bit 0x1 marks a changed listener and 0x2 a full rebind.
 * executeBindings clears the flags under the lock and reapplies the listener when either bit is
 * set.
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
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array; values must be unique and below the 20
        // passed to mapBindings.
        sViewsWithIds.put(R.id.containerInput, 7);
        sViewsWithIds.put(R.id.containerToolbar, 8);
        sViewsWithIds.put(R.id.et_mobile, 9);
        sViewsWithIds.put(R.id.et_sms, 10);
        sViewsWithIds.put(R.id.group_bind_phone, 11);
        sViewsWithIds.put(R.id.group_select_account, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.tv3, 15);
        sViewsWithIds.put(R.id.tv_area, 16);
        sViewsWithIds.put(R.id.tv_bind_phone, 17);
        sViewsWithIds.put(R.id.tv_phone_hint, 18);
        sViewsWithIds.put(R.id.view1, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one above the highest slot, 19, so adding an id entry means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching onFieldChange, which never reacts. The casts follow the base
        // constructor's parameter order rather than slot order, so a wrong slot here throws
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[19]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The bound views' tags are cleared, and setRootTag then marks the root so that binding
        // lookups on it find this instance.
        this.mboundView0.setTag(null);
        this.tvSms.setTag(null);
        this.containerArea.setTag(null);
        this.btnBindPhone.setTag(null);
        this.btnBack.setTag(null);
        this.tvSelectPhoneAccount.setTag(null);
        this.tvSelectWxchatAccount.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the listener is applied once even if setCall never
        // runs, in which case it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping bit 0x1; 0x2 alone still passes the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the call variable is known; any other id returns false and changes nothing.
        if (com.galdalio.heroinestrategymanual.BR.call == variableId) {
            setCall((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setCall(@Nullable android.view.View.OnClickListener Call) {
        this.mCall = Call;
        synchronized(this) {
            // OR keeps a pending full rebind, and requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galdalio.heroinestrategymanual.BR.call);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a setCall that arrives after this sets its bit
            // again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;
        // 0x3 covers both bits: 0x1 after setCall or 0x2 after invalidateAll both rebind, and 0
        // skips the pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.click(this.tvSms, call);
            ViewBindingAdapter.click(this.containerArea, call);
            ViewBindingAdapter.click(this.btnBindPhone, call);
            ViewBindingAdapter.click(this.btnBack, call);
            ViewBindingAdapter.click(this.tvSelectPhoneAccount, call);
            ViewBindingAdapter.click(this.tvSelectWxchatAccount, call);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
