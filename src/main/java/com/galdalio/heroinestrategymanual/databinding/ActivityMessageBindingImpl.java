/*
 * Wires the activity_message views to the click listener and tracks when that wiring must be
 * redone. The constructor resolves the views into an array with mapBindings, hands the slots to
 * the parent, then marks everything dirty. setCall sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then reattaches the listener to both
 * buttons if either bit was set. Every read and write of mDirtyFlags happens while holding the
 * lock on this object.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalio.heroinestrategymanual.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garvirix.framework.bindlite.view.ViewBindingAdapter;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps layout ids to slots in the bindings array, which the constructor then casts to view
    // types; slot 0 is the root and slots 1 and 2 hold the two buttons.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.containerToolbar, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.tv_record_empty, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the array length, slots 0 to 7, the highest being tv_record_empty at 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are given in the parent's parameter order, so recyclerView takes slot 6 and
    // refreshLayout slot 5; a wrong index passes the wrong view or fails the cast.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (ImageButton) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (RecyclerView) bindings[6]
        , (SmartRefreshLayout) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        );
    this.btnBack.setTag(null);
    this.btnCleanMessage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Setting 0x2 makes the first executeBindings attach the listener even if setCall is never
    // called.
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
    // 1 is the same property id that setCall announces through notifyPropertyChanged; any other id
    // returns false as not handled.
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
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields whose changes could need a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step means a setCall arriving mid-bind sets a
    // fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener Call = mCall;
    // After setCall the flags are 0x1 and after invalidateAll 0x2; either makes (flags & 0x3)
    // non-zero.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.click(this.btnBack, Call);
      ViewBindingAdapter.click(this.btnCleanMessage, Call);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
