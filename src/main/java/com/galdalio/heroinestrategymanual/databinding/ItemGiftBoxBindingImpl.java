/*
 * Binds the item_gift_box layout. Eight child ids map to slots 1 to 8, mapBindings fills a
 * nine-slot array in one walk, and the private constructor casts each slot into the parent's
 * fields in declaration order, with slot 0, the root, as clContainer. setVariable sends the item
 * variable to setItem, which only stores the reference. The dirty flag tracks whether a rebind was
 * asked for between invalidateAll and executeBindings.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

public class ItemGiftBoxBindingImpl extends ItemGiftBoxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_gift_box, 1);
    sViewsWithIds.put(R.id.guideline, 2);
    sViewsWithIds.put(R.id.tv_reward_title, 3);
    sViewsWithIds.put(R.id.tv_desc, 4);
    sViewsWithIds.put(R.id.btn_bg, 5);
    sViewsWithIds.put(R.id.tv_status, 6);
    sViewsWithIds.put(R.id.tv_count, 7);
    // Slot numbers follow the order of this table, not the field order; for example btn_bg is slot
    // 5 and becomes the first constructor argument, btnBg.
    sViewsWithIds.put(R.id.iv_status, 8);
  }

  public ItemGiftBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 9 is the root in slot 0 plus the eight id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemGiftBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are reordered to match the parent's parameter list: slot 5 to btnBg, 0 to
    // clContainer, 2 to guideline, 1 to ivGiftBox, 8 to ivStatus, 7 to tvCount, 4 to tvDesc, 3 to
    // tvRewardTitle and 6 to tvStatus.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the root's tag, then setRootTag records this binding on it.
    this.clContainer.setTag(null);
    setRootTag(root);
    // Starts with a rebind pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2 rather than the 0x1 used by the bindings with no variables;
        // hasPendingBindings only checks for a nonzero value, so either bit reports pending work.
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
    // 2 is the generated id of the "item" variable
    if (2 == variableId) {
      // The cast throws ClassCastException if the value for this id is not a SignDayInfo; null
      // passes through and clears the item.
      setItem((com.galdalio.lib_framework.network.model.SignDayInfo) variable);
    }
    else {
      // Any other id is refused, so the caller learns this layout has no such variable.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable com.galdalio.lib_framework.network.model.SignDayInfo Item) {
    this.mItem = Item;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
