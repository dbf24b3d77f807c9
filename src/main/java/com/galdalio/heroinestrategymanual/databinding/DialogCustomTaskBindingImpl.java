/*
 * Turns the nineteen slots of dialog_custom_task into typed views for the parent and wires one
 * click listener onto nine of them. State lives in mDirtyFlags and is guarded by the instance
 * lock: bit 0x1 means the listener changed and bit 0x2 means a full refresh was asked for. setCall
 * and invalidateAll set a bit and request a rebind. executeBindings later takes and clears the
 * mask and reapplies the listener if either bit was set.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.BR;
import com.galdalio.heroinestrategymanual.R;
import com.garvirix.framework.bindlite.view.ViewBindingAdapter;

// dialog_custom_task: views found by id (slot 0 is the root); "call" is set on the clickable ones.
public class DialogCustomTaskBindingImpl extends DialogCustomTaskBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_template_manager, 1);
    sViewsWithIds.put(R.id.tv_template_text, 2);
    sViewsWithIds.put(R.id.et_task_name, 3);
    sViewsWithIds.put(R.id.et_task_desc, 4);
    sViewsWithIds.put(R.id.fl_select_task_group_bg, 5);
    sViewsWithIds.put(R.id.tv_main, 6);
    sViewsWithIds.put(R.id.iv_group_icon, 7);
    sViewsWithIds.put(R.id.tv_group_name, 8);
    sViewsWithIds.put(R.id.tv_main_task, 9);
    sViewsWithIds.put(R.id.tv_branch_task, 10);
    sViewsWithIds.put(R.id.tv1, 11);
    sViewsWithIds.put(R.id.tv_attribute_count, 12);
    sViewsWithIds.put(R.id.recyclerView, 13);
    sViewsWithIds.put(R.id.tv_advance_setting, 14);
    sViewsWithIds.put(R.id.btn_save_template, 15);
    sViewsWithIds.put(R.id.btn_ask_ai, 16);
    sViewsWithIds.put(R.id.tv_confirm_create_task, 17);
    sViewsWithIds.put(R.id.btn_close, 18);
  }

  public DialogCustomTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots: the root at 0 and ids 1 through 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private DialogCustomTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must agree with the view's class in the layout, or construction throws
    // ClassCastException. Slot 16 is cast only to View.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (EditText) bindings[3]
        , (EditText) bindings[4]
        , (FrameLayout) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (RecyclerView) bindings[13]
        , (TextView) bindings[14]
        , (ImageView) bindings[15]
        , (View) bindings[16]
        , (TextView) bindings[17]
        , (ImageButton) bindings[18]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Without this first pass, the clickable views would have no listener until setCall runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment, not OR, so it can drop a pending 0x1. That has no effect on the result,
      // because executeBindings treats 0x1 and 0x2 alike.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, and again after any setCall.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.call != variableId) {
      return false;
    }
    setCall((View.OnClickListener) variable);
    return true;
  }

  @Override
  public void setCall(@Nullable View.OnClickListener call) {
    // Stores the listener before marking the bit, so the pass the bit triggers reads the new
    // value.
    this.mCall = call;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.call);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable fields are registered; this matches the local field count
    // of 0 passed to the parent.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener call = mCall;
    // With the mask at 0x1, 0x2 or 0x3 this is true, and all nine views get the same listener. The
    // two edit texts, tvTemplateText, tvMain, ivGroupIcon, tvGroupName, tv1, tvAttributeCount and
    // recyclerView are not given it here.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.click(tvTemplateManager, call);
      ViewBindingAdapter.click(flSelectTaskGroupBg, call);
      ViewBindingAdapter.click(tvMainTask, call);
      ViewBindingAdapter.click(tvBranchTask, call);
      ViewBindingAdapter.click(tvAdvanceSetting, call);
      ViewBindingAdapter.click(btnSaveTemplate, call);
      ViewBindingAdapter.click(btnAskAi, call);
      ViewBindingAdapter.click(tvConfirmCreateTask, call);
      ViewBindingAdapter.click(btnClose, call);
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
