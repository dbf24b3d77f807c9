/*
 * Attaches one click listener to five views of the collect-size dialog through AndroidX data
 * binding. The constructor fills a 12-slot array from the inflated tree and hands the slots to
 * DialogBuyCollectSizeBinding as typed fields. It then clears the binding tags on the clickable
 * views and the root, and marks all bindings dirty. setCall or setVariable stores the listener and
 * ORs in a dirty bit. executeBindings reads and clears the bits under the lock and, when either
 * bit is set, sends the listener through ViewBindingAdapter.click to both image views and the
 * cancel, close and confirm buttons.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;
import com.garvirix.framework.bindlite.view.ViewBindingAdapter;

@SuppressWarnings("unchecked")
public class DialogBuyCollectSizeBindingImpl extends DialogBuyCollectSizeBinding  {

    /**
     * There are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 11 are found by id. Slots 0 to 5 are the root and the five clickable views,
        // located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tv_all_count, 8);
        sViewsWithIds.put(R.id.tv_material_size, 9);
        sViewsWithIds.put(R.id.tv_consume_score, 10);
        sViewsWithIds.put(R.id.tv_desc, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogBuyCollectSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers indices 0 through 11 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogBuyCollectSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument 0 means no observed fields, matching onFieldChange returning false.
        // Each cast must fit the view at its slot.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageButton) bindings[5]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            );
        // Clears the tags mapBindings used to find these views.
        this.btnCancel.setTag(null);
        this.btnClose.setTag(null);
        this.btnConfirm.setTag(null);
        this.ivBuyInfiniteMaterial.setTag(null);
        this.ivBuyMaterialSize.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones start value into 0x2 and schedules the first pass, which applies the
        // current listener, possibly null, to all five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 can discard a pending 0x1, but both bits trigger the same work.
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
        // Only id 1 is handled. Other ids return false and the value is dropped.
        if (1 == variableId) {
            setCall((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCall(@Nullable View.OnClickListener Call) {
        this.mCall = Call;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 survives.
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
        // Holding the lock while reading and resetting keeps changes made during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener call = mCall;
        // The mask 0x3 accepts either bit. For example, flags 0x1 give 0x1 & 0x3 = 1, so all five
        // views are updated, while flags 0 skip them.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.click(this.btnCancel, call);
            ViewBindingAdapter.click(this.btnClose, call);
            ViewBindingAdapter.click(this.btnConfirm, call);
            ViewBindingAdapter.click(this.ivBuyInfiniteMaterial, call);
            ViewBindingAdapter.click(this.ivBuyMaterialSize, call);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
