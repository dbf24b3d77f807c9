/*
 * The concrete butler chat binding, which builds the base class's views from a 15-slot array and
 * hangs one click listener on four views. Slots 0–4 hold views found by binding tag: the root,
 * three views kept here as private fields, and tvSendChat. Slots 5–14 come from ids. setCall and
 * invalidateAll mark mDirtyFlags and request a rebind. executeBindings then reads and clears the
 * flags and passes mCall to ViewBindingAdapter.click for each clickable view.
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
public class ActivityButlerChatBindingImpl extends ActivityButlerChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerToolbar, 5);
        sViewsWithIds.put(R.id.et_input_chat, 6);
        sViewsWithIds.put(R.id.input_spineView, 7);
        sViewsWithIds.put(R.id.lowpower_spineView, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.spineView, 12);
        sViewsWithIds.put(R.id.tv_power_count, 13);
        // Slots do not follow name order: tv_power_count is 13 and tv_butler_speak is 14.
        sViewsWithIds.put(R.id.tv_butler_speak, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityButlerChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, numbered 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityButlerChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order puts tvButlerSpeak before tvPowerCount, so bindings[14] is passed before
        // bindings[13].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.esotericsoftware.spine.android.SpineView) bindings[7]
            , (com.esotericsoftware.spine.android.SpineView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.esotericsoftware.spine.android.SpineView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]);
        // The root and slots 1–3 have no field in the base class, so they are kept here; the last
        // three are needed to attach the listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSendChat.setTag(null);
        // Binding tags on these views are cleared, and the root's tag then points at this binding.
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings applies mCall, which is null until
        // setCall runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-rebind bit.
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
        // Lets code that only knows BR ids set the listener.
        if (com.galdalio.heroinestrategymanual.BR.call == variableId) {
            setCall((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setCall(@Nullable android.view.View.OnClickListener Call) {
        this.mCall = Call;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed, and notifyPropertyChanged informs anyone
            // observing BR.call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galdalio.heroinestrategymanual.BR.call);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then reset, so bits set during this pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; a setCall racing with this pass sets its own bit and triggers
        // another pass that picks it up.
        android.view.View.OnClickListener call = mCall;
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.click(this.mboundView1, call);
            ViewBindingAdapter.click(this.mboundView2, call);
            ViewBindingAdapter.click(this.mboundView3, call);
            ViewBindingAdapter.click(this.tvSendChat, call);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were declared, so no change is handled here.
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
