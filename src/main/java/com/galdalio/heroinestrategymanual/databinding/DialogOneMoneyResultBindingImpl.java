/*
 * Concrete binding for the dialog_one_money_result layout, where no view receives a bound value.
 * Construction maps five slots, clears the root's tag and runs invalidateAll, which sets bit 0x2
 * and schedules a pass. setCall only stores the listener: it sets no flag, sends no notification
 * and requests no rebind, and executeBindings never reads mCall. The dirty flags therefore only
 * record whether a pass is due, and hasPendingBindings turns false after the next executeBindings.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class DialogOneMoneyResultBindingImpl extends DialogOneMoneyResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // All four child views are found by id in slots 1 to 4; only the root, slot 0, is located by
    // tag.
    sViewsWithIds.put(R.id.iv_title, 1);
    sViewsWithIds.put(R.id.tv_desc, 2);
    sViewsWithIds.put(R.id.iv_lazer, 3);
    sViewsWithIds.put(R.id.iv_blind_box, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogOneMoneyResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, 0 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogOneMoneyResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order, so slot 4 goes to ivBlindBox, not slot 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // After construction, this is the only method shown that sets a bit, so it is what makes
        // hasPendingBindings true.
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
    // Id 1 still returns true, so callers see the call variable as accepted even though nothing
    // displays it.
    boolean variableSet = true;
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
    this.mCall = Call;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound in this layout; just clear the dirty flags
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): call
      flag 1 (0x2L): null
  flag mapping end*/
}
