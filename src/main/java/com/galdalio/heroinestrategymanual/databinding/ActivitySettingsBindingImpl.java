/*
 * Binds the activity_settings layout by gathering eighteen view slots, keeping eight tagged views
 * privately and exposing the rest through base fields. One click listener is then attached to nine
 * views. The constructor runs mapBindings, casts each slot, clears the tags of the tagged views,
 * registers the binding on the root and calls invalidateAll. setCall and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings swaps the flags to zero under the lock. If bit
 * 0x1 or 0x2 was set, it passes the listener to ViewBindingAdapter.click for slots 1 to 9.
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
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 17 are found by id. Slots 1 to 9 are tagged views located without this
        // table.
        sViewsWithIds.put(R.id.containerToolbar, 10);
        sViewsWithIds.put(R.id.iv_profile, 11);
        sViewsWithIds.put(R.id.iv_vip, 12);
        sViewsWithIds.put(R.id.iv_vip_profile_bg, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.tv_user_name, 15);
        sViewsWithIds.put(R.id.tv_user_phone, 16);
        sViewsWithIds.put(R.id.view_menu_red, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageButton mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: 0 is the root, 1 to 9 the tagged clickable views, and 10 to 17 the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivActivityBanner comes from slot 8 even though it is the second argument. Reordering
        // these casts would put the wrong views into the fields or fail a cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // ivActivityBanner is the tagged view in slot 8, so its tag is cleared along with those of
        // the private views.
        this.ivActivityBanner.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so all nine views get the current listener, possibly null,
        // without waiting for setCall.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, which the 0x3 mask in executeBindings treats as a full rebind.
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
        // Only the call variable is handled. Any other id returns false.
        if (com.galdalio.heroinestrategymanual.BR.call == variableId) {
            setCall((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setCall(@Nullable android.view.View.OnClickListener Call) {
        this.mCall = Call;
        synchronized(this) {
            // Bit 0x1 records a new listener. The lock keeps the bit from being lost against the
            // read-and-clear in executeBindings.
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
        android.view.View.OnClickListener call = mCall;
        // With flags 0x2 after construction, 0x2 & 0x3 = 2, so all nine views below get the same
        // listener. That one listener has to distinguish them, for example by the clicked view.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.click(this.mboundView1, call);
            ViewBindingAdapter.click(this.mboundView2, call);
            ViewBindingAdapter.click(this.mboundView3, call);
            ViewBindingAdapter.click(this.mboundView4, call);
            ViewBindingAdapter.click(this.mboundView5, call);
            ViewBindingAdapter.click(this.mboundView6, call);
            ViewBindingAdapter.click(this.mboundView7, call);
            ViewBindingAdapter.click(this.ivActivityBanner, call);
            ViewBindingAdapter.click(this.mboundView9, call);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Replaced by 0x2 through invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
