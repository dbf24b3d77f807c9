/*
 * Concrete binding for the long-term task layout. One tree walk fills a twenty-slot array: the
 * first seven slots hold views carrying binding tags and the other thirteen hold views found by
 * id, and each slot is cast into the parent's fields. Its only data is the click listener. setCall
 * stores it and sets dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes and
 * clears the flags under the object lock, then hands the listener to six views when either bit is
 * set. Rebinds run later, after requestRebind schedules them, never inside the setter.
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
public class FragmentLongTermTaskBindingImpl extends FragmentLongTermTaskBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 7 to 19 follow the tagged
        // slots 0 to 6, and every slot must stay below the array size 20 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendarView, 7);
        sViewsWithIds.put(R.id.fixed_header, 8);
        sViewsWithIds.put(R.id.fl_container, 9);
        sViewsWithIds.put(R.id.ll_unlock_vip, 10);
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.sticky_week_container, 13);
        sViewsWithIds.put(R.id.tv_data_empty, 14);
        sViewsWithIds.put(R.id.tv_month, 15);
        sViewsWithIds.put(R.id.tv_price, 16);
        sViewsWithIds.put(R.id.tv_year, 17);
        sViewsWithIds.put(R.id.view_plus_bg, 18);
        sViewsWithIds.put(R.id.cl_receive_price, 19);
    }
    /**
     * Root of the layout, slot 0; it is kept only to clear its tag.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1 is a tagged TextView with no public field; it is one of the six views that receive
     * the listener.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentLongTermTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 20 slots: the root, six tagged views and thirteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLongTermTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot: slots 2 to 6 are ivPlusSign, clPlusContainer, llCreateTask,
        // llReceiveTask and llAskAi, and slots 7 to 19 follow the id table in order; a local field
        // count of 0 means no observables are watched.
        super(bindingComponent, root, 0
            , (com.kizitonwose.calendar.view.CalendarView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tags the tree walk used to find these views; only the root keeps a
        // tag, set by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ivPlusSign.setTag(null);
        this.clPlusContainer.setTag(null);
        this.llCreateTask.setTag(null);
        this.llReceiveTask.setTag(null);
        this.llAskAi.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Runs after all fields are set and queues the first pass, which pushes mCall, still null
        // here, onto the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them; 0x2 is the all-dirty bit, and the 0x3
            // mask in executeBindings accepts it just as it accepts the listener bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags, and reads them under the same
            // lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the call variable is known; any other id returns false without touching state, and
        // a value that is not a View.OnClickListener throws ClassCastException at the cast.
        if (com.galdalio.heroinestrategymanual.BR.call == variableId) {
            setCall((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setCall(@Nullable android.view.View.OnClickListener Call) {
        this.mCall = Call;
        synchronized(this) {
            // Sets bit 0x1 under the lock; a second setCall before the next pass sets it again,
            // and the pass uses whichever listener was stored last.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galdalio.heroinestrategymanual.BR.call);
        // Schedules the pass instead of running it, so the views change only when executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so a setCall that lands after this
            // point leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener call = mCall;
        // Example: after setCall alone the flags are 0x1, and 0x1 & 0x3 is 0x1, so the views
        // rebind; flags of 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener, possibly null, goes to all six views through
            // ViewBindingAdapter.click.
            ViewBindingAdapter.click(this.mboundView1, call);
            ViewBindingAdapter.click(this.ivPlusSign, call);
            ViewBindingAdapter.click(this.clPlusContainer, call);
            ViewBindingAdapter.click(this.llCreateTask, call);
            ViewBindingAdapter.click(this.llReceiveTask, call);
            ViewBindingAdapter.click(this.llAskAi, call);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing here ever marks the binding dirty.
        return false;
    }

    /**
     * All-ones start value; field initialisers run before the constructor body, whose
     * invalidateAll overwrites it with 0x2 before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
