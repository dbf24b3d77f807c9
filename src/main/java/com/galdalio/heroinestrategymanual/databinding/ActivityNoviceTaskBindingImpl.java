/*
 * Binds the activity_novice_task views and applies the click listener to the back button. The
 * constructor resolves views into a seven-slot array through mapBindings, passes them to the
 * parent in its parameter order, then calls invalidateAll. setCall raises bit 0x1 and
 * invalidateAll bit 0x2. executeBindings clears both under the object's lock and reapplies the
 * listener when either was set. Only btnBack takes the listener; the other views are bound once
 * and never touched again.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galdalio.heroinestrategymanual.R;
import com.garvirix.framework.bindlite.view.ViewBindingAdapter;

public class ActivityNoviceTaskBindingImpl extends ActivityNoviceTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots for views looked up by id; slot 0 (root) and slot 1 (btnBack) are missing here, and
    // the constructor clears their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.containerToolbar, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_yellow_strip, 4);
    sViewsWithIds.put(R.id.tv_finish_novice_task_count, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityNoviceTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots, 0 to 6, with recyclerView the highest at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityNoviceTaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the id table's order: ivYellowStrip is slot 4 and tvTitle slot
    // 3, matched here to the parent's parameters.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    this.btnBack.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Bit 0x2 forces the first bind pass so btnBack is wired even if setCall never runs.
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
    boolean variableSet = true;
    // Id 1 is the Call property announced by setCall; other ids return false.
    if (1 == variableId) {
      setCall((android.view.View.OnClickListener) variable);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    // Announces property 1 to observers, then schedules executeBindings so btnBack receives the
    // new listener.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist (local field count 0), so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing in one locked step lets a setCall made during binding mark a new pass
      // rather than be cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener Call = mCall;
    // Either bit passes the 0x3 mask: 0x1 after setCall, 0x2 after invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.click(this.btnBack, Call);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
