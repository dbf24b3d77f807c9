/*
 * Resolves item_grow_attribute into eleven slots, passes slots 1 to 10 to the parent constructor
 * in field-name order and keeps slot 0, the root ConstraintLayout. Slot 10 must hold a
 * ConstraintLayout Group and slot 5 a LinearLayout, or the casts fail. With no variables or
 * observed fields, the dirty flag only records that a rebind is pending: invalidateAll sets it and
 * schedules one, and executeBindings clears it.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

// Views of item_grow_attribute by slot: 0 the root.
public class ItemGrowAttributeBindingImpl extends ItemGrowAttributeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids map to fixed slots. mapBindings gets size 11, the highest slot plus one, so adding an id
    // needs both a new entry here and a larger size.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_left_icon, 1);
    sViewsWithIds.put(R.id.tv_left_key, 2);
    sViewsWithIds.put(R.id.tv_left_value, 3);
    sViewsWithIds.put(R.id.iv_left_end_icon, 4);
    sViewsWithIds.put(R.id.ll_right_container, 5);
    sViewsWithIds.put(R.id.iv_right_img, 6);
    sViewsWithIds.put(R.id.tv_right_key, 7);
    sViewsWithIds.put(R.id.tv_right_value, 8);
    sViewsWithIds.put(R.id.iv_experience_question, 9);
    sViewsWithIds.put(R.id.group_attribute, 10);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemGrowAttributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemGrowAttributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A worked example of the order: the parent's first parameter is groupAttribute, so slot 10
    // goes first. The question icon at slot 9 follows, then the left end icon at slot 4.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return true;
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
