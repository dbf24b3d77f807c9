/*
 * Wires the role-chat layout to one shared click listener. The constructor has mapBindings fill a
 * 28-slot array from the root view, which also serves as clContainer. It then passes the views to
 * ActivityRoleChatBinding, clears binding tags and queues a first bind. setCall records the
 * listener and sets flag 0. executeBindings later swaps mDirtyFlags to zero under the lock and, if
 * either flag was set, hands that one listener to ViewBindingAdapter.click for eleven views.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;
import com.garvirix.framework.bindlite.view.ViewBindingAdapter;

public class ActivityRoleChatBindingImpl extends ActivityRoleChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 27 hold views found by id alone; slots 0 to 10 are the root and the tagged
        // views, and all eleven of those get the listener in executeBindings.
        sViewsWithIds.put(R.id.containerToolbar, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_episode, 13);
        sViewsWithIds.put(R.id.tv_episode_name, 14);
        sViewsWithIds.put(R.id.container_power, 15);
        sViewsWithIds.put(R.id.iv_power_circle, 16);
        sViewsWithIds.put(R.id.tv1, 17);
        sViewsWithIds.put(R.id.progress, 18);
        sViewsWithIds.put(R.id.tv_armor_count, 19);
        sViewsWithIds.put(R.id.container_pop, 20);
        sViewsWithIds.put(R.id.line_1, 21);
        sViewsWithIds.put(R.id.line_3, 22);
        sViewsWithIds.put(R.id.line_2, 23);
        sViewsWithIds.put(R.id.iv_bg, 24);
        sViewsWithIds.put(R.id.refresh_layout, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
        sViewsWithIds.put(R.id.et_input_chat, 27);
    }

    public ActivityRoleChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is slot 27 plus one; mapping a view to a higher slot would need a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityRoleChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, reused as clContainer, so unlike the other bindings there is no
        // separate root field here.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[22]
            , (com.galdalio.heroinestrategymanual.widget.LrpProgressBar2) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.galdalio.heroinestrategymanual.widget.OutlinedTextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.galdalio.heroinestrategymanual.widget.OutlinedTextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[3]
            );
        this.btnBack.setTag(null);
        // Clears the root's layout tag too, before setRootTag marks the root as belonging to this
        // binding.
        this.clContainer.setTag(null);
        this.ivHow.setTag(null);
        this.ivRoleImg.setTag(null);
        this.tvEpisodeDialog.setTag(null);
        this.tvNextMessage.setTag(null);
        this.tvReopen.setTag(null);
        this.tvSendChat.setTag(null);
        this.tvStrategy.setTag(null);
        this.tvTarget.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        // Sets only flag 1, replacing the all-ones initializer, so the first pass binds the eleven
        // views even if no listener is ever set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but 1 so a generic caller can tell the variable was not taken;
        // a value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        // 1 is the id of the "call" variable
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
            // Flag 0 records that the listener changed; the OR keeps flag 1 if the invalidateAll
            // request has not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks under the same id that setVariable dispatches on.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen together under the lock, so a setCall racing with this pass
            // sets a fresh bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;

        // For example, a setCall after the first pass leaves 0x1, and 0x1 & 0x3 = 0x1, so all
        // eleven views get the new listener; a null listener is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.click(this.btnBack, call);
            ViewBindingAdapter.click(this.clContainer, call);
            ViewBindingAdapter.click(this.ivHow, call);
            ViewBindingAdapter.click(this.ivRoleImg, call);
            ViewBindingAdapter.click(this.tvEpisodeDialog, call);
            ViewBindingAdapter.click(this.tvNextMessage, call);
            ViewBindingAdapter.click(this.tvReopen, call);
            ViewBindingAdapter.click(this.tvSendChat, call);
            ViewBindingAdapter.click(this.tvStrategy, call);
            ViewBindingAdapter.click(this.tvTarget, call);
            ViewBindingAdapter.click(this.viewBg, call);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): call
        flag 1 (0x2L): null
    flag mapping end*/
}
