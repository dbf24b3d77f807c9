/*
 * Applies one click listener to four views of the poster dialog: btnClose, btnOk, btnShare and
 * tvNextData. The constructor maps seventeen views into the superclass fields and calls
 * invalidateAll, so the first executeBindings pass applies mCall. setCall, called directly or
 * through setVariable with id 1, stores the listener, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the instance lock, then passes the same listener
 * to the four views when either bit is set. The other views are only exposed, never bound here.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class DialogPosterBindingImpl extends DialogPosterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve views, in slots 5 to 16, are found by id; slots 0 to 4 come from tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.iv_poster, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.iv_text, 12);
        sViewsWithIds.put(R.id.containerQr, 13);
        sViewsWithIds.put(R.id.iv_qr, 14);
        sViewsWithIds.put(R.id.tv_rich, 15);
        sViewsWithIds.put(R.id.iv_title, 16);
    }

    public DialogPosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array length, covering slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private DialogPosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: whole is slot 0 but the last argument, btnOk and
        // btnShare are slots 1 and 2, tvNextData is 3 and btnClose is 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags used to locate the five tag-found views are cleared once they are captured.
        this.btnClose.setTag(null);
        this.btnOk.setTag(null);
        this.btnShare.setTag(null);
        this.whole.setTag(null);
        this.tvNextData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, but the 0x3 mask below still triggers the
                // same rebind.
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
        boolean variableSet = true;
        // Returns false for any id other than 1; a value that is not an OnClickListener fails the
        // cast.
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
            // Example: with flags at 0 after a pass, this makes them 0x1, so hasPendingBindings
            // returns true and the next pass reapplies Call.
            mDirtyFlags |= 0x1L;
        }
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
        // Taking and zeroing the flags together keeps a setCall made during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Call = mCall;

        // The four views all receive the same Call, so telling them apart is left to the listener;
        // a null Call is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnClose, Call);
                com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnOk, Call);
                com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnShare, Call);
                com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvNextData, Call);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): call
        flag 1 (0x2L): null
    flag mapping end*/
}
