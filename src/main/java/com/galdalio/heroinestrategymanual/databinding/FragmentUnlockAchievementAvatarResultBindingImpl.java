/*
 * Concrete binding for the avatar-unlock result screen. One tree walk fills a sixteen-slot array,
 * with the tagged btnBack and tvConfirm in slots 1 and 2 and views found by id in slots 3 to 15,
 * and each slot is cast into the parent's constructor. Slot 6 is wrapped in its own
 * ItemGrowTargetPageBinding. The only variable is a click listener: setCall stores it and sets bit
 * 0x1, invalidateAll sets bit 0x2, and the deferred executeBindings pass hands the listener to
 * both tagged views when either bit is set.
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
public class FragmentUnlockAchievementAvatarResultBindingImpl extends FragmentUnlockAchievementAvatarResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 to 15, after the root and the two tagged views; every slot must stay
        // below 16.
        sViewsWithIds.put(R.id.containerToolbar, 3);
        sViewsWithIds.put(R.id.group, 4);
        sViewsWithIds.put(R.id.iv_title, 5);
        sViewsWithIds.put(R.id.layout_avatar, 6);
        sViewsWithIds.put(R.id.spineViewDown, 7);
        sViewsWithIds.put(R.id.spine_view_down_light_glow, 8);
        sViewsWithIds.put(R.id.spine_view_down_light_in, 9);
        sViewsWithIds.put(R.id.spine_view_down_ring, 10);
        sViewsWithIds.put(R.id.spineViewStar, 11);
        sViewsWithIds.put(R.id.spineView_up, 12);
        sViewsWithIds.put(R.id.spine_view_up_edge, 13);
        sViewsWithIds.put(R.id.spine_view_up_star, 14);
        sViewsWithIds.put(R.id.tv_desc, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUnlockAchievementAvatarResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root, btnBack, tvConfirm and thirteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUnlockAchievementAvatarResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position: slot 1 is btnBack, slot 2 is tvConfirm, and slots 7 to 14 are
        // the eight SpineViews in table order; slot 6 becomes an ItemGrowTargetPageBinding bound
        // on the layout_avatar view, or null if the walk found no view with that id.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (bindings[6] != null) ? ItemGrowTargetPageBinding.bind((android.view.View) bindings[6]) : null
            , (com.esotericsoftware.spine.android.SpineView) bindings[7]
            , (com.esotericsoftware.spine.android.SpineView) bindings[8]
            , (com.esotericsoftware.spine.android.SpineView) bindings[9]
            , (com.esotericsoftware.spine.android.SpineView) bindings[10]
            , (com.esotericsoftware.spine.android.SpineView) bindings[11]
            , (com.esotericsoftware.spine.android.SpineView) bindings[12]
            , (com.esotericsoftware.spine.android.SpineView) bindings[13]
            , (com.esotericsoftware.spine.android.SpineView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags the tree walk used to find these two views; the root keeps its
        // own tag through setRootTag.
        this.btnBack.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // All-dirty bit; the 0x3 mask in executeBindings lets it through just like the
            // listener bit 0x1.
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
        // Any id other than call returns false; a value that is not a View.OnClickListener throws
        // ClassCastException.
        if (com.galdalio.heroinestrategymanual.BR.call == variableId) {
            setCall((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setCall(@Nullable android.view.View.OnClickListener Call) {
        this.mCall = Call;
        synchronized(this) {
            // Marks only the listener as changed; the views see it on the next scheduled pass, not
            // now.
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
            mDirtyFlags = 0;
        }
        // Read after the flags are snapshotted, so a listener stored during this pass is either
        // used now or applied again on the next pass, whose bit is already set.
        android.view.View.OnClickListener call = mCall;
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is 0x2, so both views get the listener;
        // once the flags are cleared, a pass with flags 0 binds nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.click(this.btnBack, call);
            ViewBindingAdapter.click(this.tvConfirm, call);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
