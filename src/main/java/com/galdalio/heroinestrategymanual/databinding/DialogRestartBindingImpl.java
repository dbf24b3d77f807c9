/*
 * Concrete binding for the dialog_restart views. The constructor fills a six-slot view array,
 * hands the parent its typed views, clears the tags on btnCancel, btnDelete and the root, and
 * calls invalidateAll so the first binding pass runs. setCall stores the listener, ORs in bit 0x1
 * and requests a rebind. executeBindings takes and clears the flag word under the lock and, when
 * either bit is set, passes the same listener to btnCancel and btnDelete.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class DialogRestartBindingImpl extends DialogRestartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.content, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogRestartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogRestartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // btnDelete comes from slot 1 and btnCancel from slot 2, the reverse of the parent's parameter
    // order.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[1]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[5]
        , (ImageView) bindings[4]
        );
    this.btnCancel.setTag(null);
    this.btnDelete.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This requests the first rebind; mDirtyFlags starts with every bit set and is narrowed here
    // to 0x2.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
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
    // The OR keeps a pending 0x2 from invalidateAll, so a full rebind requested earlier is not
    // lost.
    synchronized(this) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener call = mCall;
    // Both buttons get one listener; OnClickListener.onClick receives the clicked view, which is
    // how that listener can tell cancel from delete.
    if ((dirtyFlags & 0x3L) != 0) {

      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnCancel, call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnDelete, call);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): call
      flag 1 (0x2L): null
  flag mapping end*/
}
