/*
 * Binds the second login screen. mapBindings walks the root into a 12-slot array, and the
 * constructor casts the slots into the nine exposed views plus two private ones. One click
 * listener, mCall, is handed to five views. Rebind requests meet in a long of dirty bits kept
 * under the instance lock: setCall and invalidateAll set bits and call requestRebind.
 * executeBindings later swaps the bits to zero and applies the listener when any of its bits was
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
public class ActivityLoginV2BindingImpl extends ActivityLoginV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 through 11 hold the views found only by id. With the highest slot at 11, the
        // array passed to mapBindings needs 12 entries.
        sViewsWithIds.put(R.id.et_invite_code, 6);
        sViewsWithIds.put(R.id.et_mobile, 7);
        sViewsWithIds.put(R.id.et_sms, 8);
        sViewsWithIds.put(R.id.iv_check, 9);
        sViewsWithIds.put(R.id.tv_area, 10);
        sViewsWithIds.put(R.id.tv_protocol, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ActivityLoginV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order: btnLogin takes slot 3, containerArea slot 2 and tvSms
        // slot 1. Each cast must follow the slot numbers, not the position in the argument list.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSms.setTag(null);
        this.containerArea.setTag(null);
        this.btnLogin.setTag(null);
        // The two private views in slots 4 and 5 receive the listener but have no public field.
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind finds every field set, and replaces the all-ones start
        // value with 0x2.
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
        if (com.galdalio.heroinestrategymanual.BR.call == variableId) {
            setCall((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setCall(@Nullable android.view.View.OnClickListener Call) {
        this.mCall = Call;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galdalio.heroinestrategymanual.BR.call);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setCall that runs after this
            // point sets 0x1 again and gets its own pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;
        // Example: flags are 0x2 after construction, or 0x3 if setCall came first. Both hit the
        // 0x3 mask, so all five tagged views get the same listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.click(this.tvSms, call);
            ViewBindingAdapter.click(this.containerArea, call);
            ViewBindingAdapter.click(this.btnLogin, call);
            ViewBindingAdapter.click(this.mboundView4, call);
            ViewBindingAdapter.click(this.mboundView5, call);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
