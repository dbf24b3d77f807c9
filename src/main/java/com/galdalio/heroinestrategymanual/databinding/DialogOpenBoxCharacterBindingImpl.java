/*
 * Concrete binding for the open-box character dialog: it maps the inflated view tree into the
 * inherited fields, records what changed as bits in mDirtyFlags, and on each pass applies the
 * listener to the close and confirm views and passes the rebind on to the included avatar layout.
 * Bit 0x1 marks a change in the avatar binding, 0x2 a new listener, and 0x4 is the bit
 * invalidateAll sets to force a full pass. Setters and change callbacks only set bits and request
 * a rebind; executeBindings copies and clears the bits under the lock and then acts on the copy,
 * so a change that arrives during a pass sets bits again for the next one.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class DialogOpenBoxCharacterBindingImpl extends DialogOpenBoxCharacterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots; the root in slot 0 contains one include, the avatar layout, whose
        // binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"item_grow_target_page"},
            new int[] {3},
            new int[] {R.layout.item_grow_target_page});
        // Views reached only by id go into slots 4 to 12 through this table; slots 1 and 2,
        // confirm and close, come from binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_congratulation, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.spineViewLight, 6);
        sViewsWithIds.put(R.id.spineViewRing, 7);
        sViewsWithIds.put(R.id.spineViewDown, 8);
        sViewsWithIds.put(R.id.spineViewCircle, 9);
        sViewsWithIds.put(R.id.tv_desc, 10);
        sViewsWithIds.put(R.id.spineViewBox, 11);
        sViewsWithIds.put(R.id.spineViewBoxRing, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogOpenBoxCharacterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once to fill the slot array, which the private constructor
        // then splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogOpenBoxCharacterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 as the local field count because the avatar binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.galdalio.heroinestrategymanual.databinding.ItemGrowTargetPageBinding) bindings[3]
            , (com.esotericsoftware.spine.android.SpineView) bindings[11]
            , (com.esotericsoftware.spine.android.SpineView) bindings[12]
            , (com.esotericsoftware.spine.android.SpineView) bindings[9]
            , (com.esotericsoftware.spine.android.SpineView) bindings[8]
            , (com.esotericsoftware.spine.android.SpineView) bindings[6]
            , (com.esotericsoftware.spine.android.SpineView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // The close, root and confirm views carried binding tags that mapping needed; clearing
        // them leaves those views without a tag.
        this.btnClose.setTag(null);
        // Registering the avatar binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.layoutAvatar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        // Ties the root view to this binding so it can be found again from that view.
        setRootTag(root);
        // Schedules the first pass, so the listener is applied even if setCall is never called;
        // mCall is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by the
                // single invalidate bit.
                mDirtyFlags = 0x4L;
        }
        // The avatar layout is invalidated too, so its views are rebound when executeBindingsOn
        // runs.
        layoutAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included layout counts as pending here as well.
        if (layoutAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id this class also announces for the listener; any other id is ignored and
        // reported by returning false.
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
        // mCall is read only after the flags are copied in executeBindings, so a pass uses
        // whichever listener is current when it runs.
        this.mCall = Call;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        layoutAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the avatar binding, the one field counted in the constructor.
                return onChangeLayoutAvatar((com.galdalio.heroinestrategymanual.databinding.ItemGrowTargetPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAvatar(com.galdalio.heroinestrategymanual.databinding.ItemGrowTargetPageBinding LayoutAvatar, int fieldId) {
        // Field id 0 is the all-properties change of the avatar binding; returning true asks the
        // base for a rebind, any other id returns false and asks for none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so bits set by another thread after this point
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;
        // Mask 0x6 takes the listener bit 0x2 and the invalidate bit 0x4 but not the avatar bit
        // 0x1: flags 0x1 give 0x1 & 0x6 = 0 and the views keep their listener, while 0x4 after
        // construction gives 4 and both views get mCall.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnClose.setOnClickListener(call);
            this.tvConfirm.setOnClickListener(call);
        }
        // Runs on every pass, whatever bits were set; the included binding decides from its own
        // flags what to update.
        executeBindingsOn(layoutAvatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAvatar
        flag 1 (0x2L): call
    flag mapping end*/
}
