/*
 * Applies one click listener to the cancel, close and confirm buttons of the material-size dialog
 * via AndroidX data binding. The constructor maps the view tree into a 10-slot array and passes
 * the slots to DialogBuyMaterialSizeBinding. It then clears tags on the root and the three
 * buttons, and sets the dirty flags to 0x2. setCall or setVariable updates mCall and ORs in 0x1.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, calls
 * ViewBindingAdapter.click on each of the three buttons.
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
public class DialogBuyMaterialSizeBindingImpl extends DialogBuyMaterialSizeBinding  {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 9 are found by id. Unlike the collect-size dialog, ivBuyMaterialSize is one
        // of them here and gets no listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tv_all_count, 6);
        sViewsWithIds.put(R.id.iv_buy_material_size, 7);
        sViewsWithIds.put(R.id.tv_material_size, 8);
        sViewsWithIds.put(R.id.tv_consume_score, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogBuyMaterialSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers indices 0 through 9 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogBuyMaterialSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange always returns false. Each cast has to match the
        // view in its slot.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageButton) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Removes the tags that mapBindings used to locate the tagged views.
        this.btnCancel.setTag(null);
        this.btnClose.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from all ones to 0x2 and queues the first pass, so the buttons receive
        // the listener, possibly null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting may drop 0x1, but the mask in executeBindings treats both bits
                // alike.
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
        // Only id 1 maps to a setter. Other ids return false without storing anything.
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
            // OR keeps an already pending 0x2.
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
        // The same lock as the setters, so a listener set during the pass raises new bits and is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener call = mCall;
        // With flags 0x2 from construction, 0x2 & 0x3 = 2 and the buttons are updated. With 0, the
        // pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.click(this.btnCancel, call);
            ViewBindingAdapter.click(this.btnClose, call);
            ViewBindingAdapter.click(this.btnConfirm, call);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
