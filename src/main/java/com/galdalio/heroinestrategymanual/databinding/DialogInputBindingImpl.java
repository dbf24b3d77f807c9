/*
 * Connects one click listener to ten views of dialog_input: four buttons, three images and two
 * text labels. The constructor maps the view tree into a twenty-slot array, passes the nineteen
 * views to the parent, clears the binding tags and marks the binding dirty. Setting the listener
 * raises a dirty bit and asks for a rebind. executeBindings then takes the bits under the lock and
 * hands the same listener to every clickable view when any tracked bit is set.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class DialogInputBindingImpl extends DialogInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id take slots 11 to 19. Slots 1 to 10 hold the clickable views, and
        // slot 0 holds the root. For example, the constructor reads btnClose from slot 10 and
        // ivInputAsk from slot 1.
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.tv_goal, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.tv_sub_title, 14);
        sViewsWithIds.put(R.id.content, 15);
        sViewsWithIds.put(R.id.et, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.tv_publish_topic, 18);
        sViewsWithIds.put(R.id.tv_content_hint, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 must exceed the highest slot used, 19, or mapBindings could not
        // store the last id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            );
        // These are exactly the views that get the listener, plus the root. Clearing their tags
        // removes the markers that mapBindings relied on.
        this.btnCheck.setTag(null);
        this.btnClose.setTag(null);
        this.btnEdit.setTag(null);
        this.btnHomeShow.setTag(null);
        this.btnOk.setTag(null);
        this.ivAddPhoto.setTag(null);
        this.ivAskDialog.setTag(null);
        this.ivInputAsk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAttention.setTag(null);
        this.tvCollectPaper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 alone is enough to force a full pass, because executeBindings
                // tests the 0x3 mask.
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
        // Only id 1, the listener, is accepted. A value with that id that is not an
        // OnClickListener throws ClassCastException at the cast.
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
            // The 0x1 bit records the listener change. Observers are notified before the rebind is
            // requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setCall made during this
            // pass adds a new bit that later triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;
        // After construction the flags are 0x2, so 0x2 & 0x3 is nonzero and all ten views receive
        // the listener. After setCall, 0x1 passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnCheck, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnClose, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnEdit, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnHomeShow, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnOk, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.ivAddPhoto, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.ivAskDialog, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.ivInputAsk, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvAttention, call);
            com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvCollectPaper, call);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): call
        flag 1 (0x2L): null
    flag mapping end*/
}
