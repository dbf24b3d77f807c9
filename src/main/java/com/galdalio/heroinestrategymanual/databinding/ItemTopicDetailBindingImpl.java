/*
 * Concrete binding for item_topic_detail. The public constructor collects the layout's views into
 * an 11-slot array, and the private one passes slots 1 to 10 to the base fields. The layout binds
 * no variables or observables, so the dirty flag only records whether the first binding pass is
 * still pending.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.R;

// Views of item_topic_detail by slot: 0 the root.
public class ItemTopicDetailBindingImpl extends ItemTopicDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each put ties a view id to its slot in the bindings array; adding a view means a new slot
    // here and a larger count in the public constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_user_profile, 1);
    sViewsWithIds.put(R.id.iv_vip_profile_bg, 2);
    sViewsWithIds.put(R.id.tv_user_name, 3);
    sViewsWithIds.put(R.id.iv_wear_achievement, 4);
    sViewsWithIds.put(R.id.iv_only_you_see, 5);
    sViewsWithIds.put(R.id.tv_publish_time, 6);
    sViewsWithIds.put(R.id.btn_delete_topic, 7);
    sViewsWithIds.put(R.id.tv_publish_content, 8);
    sViewsWithIds.put(R.id.tv_unfold_content, 9);
    sViewsWithIds.put(R.id.tv_buy_vip, 10);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemTopicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 11 is one more than the highest slot, 10, because mapBindings returns an array of
    // that length indexed by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemTopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched. After it the views follow the base order, so
    // the first view, btnDeleteTopic, is read from slot 7.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared once it has been mapped, and setRootTag then stores this binding
    // on the root so it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, after every field is set, so that the first binding pass is scheduled on a
    // fully built object.
    invalidateAll();
  }

  /**
   * Sets the only dirty bit and asks for a rebind, which the library schedules instead of running
   * at once.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction until executeBindings has cleared the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * The layout declares no variables, so the id is ignored and nothing is stored, yet true is
   * always returned.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * There are no binding expressions, so the pass only clears the flags and writes to no view.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Nothing is observed, so a field change never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Starts as all ones, so the binding counts as dirty from its creation; invalidateAll in the
   * constructor then narrows it to 0x1. Both reads and writes lock on this.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
