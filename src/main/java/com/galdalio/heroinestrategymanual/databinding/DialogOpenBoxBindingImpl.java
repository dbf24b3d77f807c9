/*
 * Concrete binding for the dialog_open_box layout, which nests a binding for an included
 * item_grow_target_page layout. Construction maps 14 slots, takes the nested binding from slot 3,
 * links it as a contained binding and calls invalidateAll, which also invalidates the nested
 * binding. Bit 0x1 marks a nested-binding change, 0x2 comes from setCall and 0x4 from
 * invalidateAll. executeBindings reapplies the shared listener to the close button and confirm
 * text only for 0x2 or 0x4, then always hands control to the nested binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galdalio.heroinestrategymanual.R;
import com.esotericsoftware.spine.android.SpineView;

public class DialogOpenBoxBindingImpl extends DialogOpenBoxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 14 slots, 0 through 13. setIncludes says the root (slot 0) contains one include,
    // item_grow_target_page, whose binding is placed in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, new String[] {"item_grow_target_page"}, new int[] {3}, new int[] {R.layout.item_grow_target_page});
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 13 are found by id; slot 0, slot 1 (confirm text) and slot 2 (close button) are
    // located by tag.
    sViewsWithIds.put(R.id.iv_congratulation, 4);
    sViewsWithIds.put(R.id.tv_hint, 5);
    sViewsWithIds.put(R.id.spineViewReward, 6);
    sViewsWithIds.put(R.id.iv_icon, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.tv_desc, 9);
    sViewsWithIds.put(R.id.cl_reward, 10);
    sViewsWithIds.put(R.id.spineViewDown, 11);
    sViewsWithIds.put(R.id.spineViewBox, 12);
    sViewsWithIds.put(R.id.spineViewBoxRing, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogOpenBoxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private DialogOpenBoxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included binding.
    super(bindingComponent, root, 1
        , (ImageButton) bindings[2]
        , (Group) bindings[10]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (ItemGrowTargetPageBinding) bindings[3]
        , (SpineView) bindings[12]
        , (SpineView) bindings[13]
        , (SpineView) bindings[11]
        , (SpineView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        );
    this.btnClose.setTag(null);
    // Links the nested binding to this one as its container, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.layoutAvatar);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvConfirm.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating the nested binding too makes the next pass rebind every view in both layouts.
    layoutAvatar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here even when this binding's own
    // flags are zero.
    if (layoutAvatar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included layout uses the same lifecycle owner as this one.
    layoutAvatar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included binding, is handled; other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutAvatar((ItemGrowTargetPageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutAvatar(ItemGrowTargetPageBinding LayoutAvatar, int fieldId) {
    switch (fieldId) {
      // Field id 0 sets bit 0x1 and returns true so the base class schedules a rebind; other field
      // ids are ignored.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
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

    // The mask 0x6 leaves out 0x1. Flags of 0x1 alone give 0x1 & 0x6 = 0, so a nested-binding
    // change does not rewire the listeners, while 0x2 or 0x4 does.
    if ((dirtyFlags & 0x6L) != 0) {
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.btnClose, call);
      com.garvirix.framework.bindlite.view.ViewBindingAdapter.click(this.tvConfirm, call);
    }
    // This runs outside the mask check, so the included layout is offered a pass every time; the
    // library executes it only if it has pending work.
    executeBindingsOn(layoutAvatar);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): layoutAvatar
      flag 1 (0x2L): call
      flag 2 (0x4L): null
  flag mapping end*/
}
