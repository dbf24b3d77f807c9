/*
 * Binds the grow-target screen and gives one click listener to the back button and a plain View in
 * slot 1. The constructor collects seven slots, wraps slot 6 in a LayoutAbilityListBinding, clears
 * lookup tags and calls invalidateAll. setCall marks bit 0. When either known bit was set,
 * executeBindings reads and clears the flags under the lock and passes the listener to both views.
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
public class FragmentGrowTargetBindingImpl extends FragmentGrowTargetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerToolbar, 3);
        sViewsWithIds.put(R.id.group_confirm, 4);
        sViewsWithIds.put(R.id.growTargetCardView, 5);
        // Id views fill slots 3 to 6 after the root in 0 and the tagged views in 1 and 2, hence
        // the size 7 passed to mapBindings.
        sViewsWithIds.put(R.id.layout_ability_list, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public FragmentGrowTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGrowTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the included layout's root; when the lookup finds nothing, the nested binding
        // is passed as null instead of being bound.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.galdalio.heroinestrategymanual.ui.home.widget.GrowTargetCardView) bindings[5]
            , (bindings[6] != null) ? LayoutAbilityListBinding.bind((android.view.View) bindings[6]) : null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // btnBack is slot 2 and now lives in the super class field, so its tag is cleared through
        // that field.
        this.btnBack.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first rebind binds the listener.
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
            // Only this binding's own flags are checked here; the nested ability-list binding is
            // not consulted.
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
        // Schedules executeBindings rather than running it, so repeated setCall calls before that
        // pass collapse into one bind.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;
        // Example: construction leaves 0x2, and a setCall before the first pass ORs in 0x1 to give
        // 0x3. Both views then get only the latest listener, once.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.click(this.mboundView1, call);
            ViewBindingAdapter.click(this.btnBack, call);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
