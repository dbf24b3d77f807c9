/*
 * Binds the poster share screen. mapBindings walks the root into a 20-slot array, nearly all of it
 * views found by id, and the constructor casts slots 1 to 19 into the superclass's views. Apart
 * from the root, only btnClose has its binding tag cleared, and the single click listener in mCall
 * reaches just that view. setCall and invalidateAll set bits in a lock-guarded long and ask for a
 * rebind. executeBindings then takes and clears those bits before applying the listener.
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
public class ActivityPosterShareBindingImpl extends ActivityPosterShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 through 19 and slot 1 is the one tagged view, so mapBindings needs 20
        // entries.
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
        sViewsWithIds.put(R.id.btn_share, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.containerQr, 6);
        sViewsWithIds.put(R.id.iv_poster, 7);
        sViewsWithIds.put(R.id.iv_qr, 8);
        sViewsWithIds.put(R.id.iv_text, 9);
        sViewsWithIds.put(R.id.iv_title, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.tv11, 14);
        sViewsWithIds.put(R.id.tv2, 15);
        sViewsWithIds.put(R.id.tv21, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
        sViewsWithIds.put(R.id.tv_rich, 18);
        sViewsWithIds.put(R.id.whole, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPosterShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPosterShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order except the first two: slot 2 is passed first and slot 1, the
        // ImageButton, second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.webkit.WebView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and btnClose carry binding tags here, so only their tags are cleared.
        this.btnClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces the first pass. setCall adds 0x1, and either bit passes the 0x3 check
            // in executeBindings.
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
        // Observers of the call property are told before the rebind is requested. The listener
        // itself is applied only when executeBindings runs.
        notifyPropertyChanged(com.galdalio.heroinestrategymanual.BR.call);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the bits to zero under the lock lets a concurrent setCall set 0x1 again for
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;
        // Example: a setCall after the first pass leaves flags at 0x1, and 0x1 & 0x3 = 1, so
        // btnClose receives the new listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.click(this.btnClose, call);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
