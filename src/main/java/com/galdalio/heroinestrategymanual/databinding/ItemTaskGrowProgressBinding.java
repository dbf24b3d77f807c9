/*
 * Gives typed access to item_task_grow_progress: the root container clContainer, the image
 * ivFinishTask, the LrpProgressBar1 named progress, and the text views tvProgress, tvTaskConfirm
 * and tvTaskName. Each is a final field assigned once in the constructor. The inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.item_task_grow_progress. The two-argument
 * bind casts the library's result for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;
import com.galdalio.heroinestrategymanual.widget.LrpProgressBar1;

// Binding for item_task_grow_progress.
public abstract class ItemTaskGrowProgressBinding extends ViewDataBinding {
  /**
   * This is the layout root itself, which the implementing class fills from slot 0.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivFinishTask;

  @NonNull
  public final LrpProgressBar1 progress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTaskConfirm;

  @NonNull
  public final TextView tvTaskName;

  /**
   * The parameters are in field-name order. The implementing class maps slots 0, 5, 2, 3, 4 and 1
   * onto them in that sequence.
   */
  protected ItemTaskGrowProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, ImageView ivFinishTask, LrpProgressBar1 progress, TextView tvProgress, TextView tvTaskConfirm, TextView tvTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivFinishTask = ivFinishTask;
    this.progress = progress;
    this.tvProgress = tvProgress;
    this.tvTaskConfirm = tvTaskConfirm;
    this.tvTaskName = tvTaskName;
  }

  @NonNull
  public static ItemTaskGrowProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskGrowProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskGrowProgressBinding>inflateInternal(inflater, R.layout.item_task_grow_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskGrowProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskGrowProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes no parent and attachToRoot false, so the returned root is detached until the
    // caller adds it to a container.
    return ViewDataBinding.<ItemTaskGrowProgressBinding>inflateInternal(inflater, R.layout.item_task_grow_progress, null, false, component);
  }

  public static ItemTaskGrowProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskGrowProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_task_grow_progress.
    return (ItemTaskGrowProgressBinding) bind(component, view, R.layout.item_task_grow_progress);
  }
}
