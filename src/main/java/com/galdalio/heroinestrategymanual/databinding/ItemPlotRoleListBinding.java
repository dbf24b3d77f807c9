/*
 * Exposes the ten views of the item_plot_role_list layout as final fields, including a
 * ConstraintLayout Group and a plain View. Static factories either inflate
 * R.layout.item_plot_role_list or wrap a view already inflated from it. Every path ends in a
 * ViewDataBinding helper returning the concrete subclass, which reads the views by id and passes
 * them to the protected constructor. The root is not a field here.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for item_plot_role_list.
public abstract class ItemPlotRoleListBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group has no content of its own; visibility set on it is applied to the
   * views it references.
   */
  @NonNull
  public final Group groupUnlockRole;

  @NonNull
  public final ImageView ivRoleProfile;

  @NonNull
  public final ImageView ivTaskStatus;

  @NonNull
  public final TextView tvAddTask;

  @NonNull
  public final TextView tvEpisode;

  @NonNull
  public final TextView tvEpisodeName;

  @NonNull
  public final TextView tvProtagonistHalo;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTaskStatus;

  /**
   * Typed as a plain View, so the subclass passes it without a narrower cast.
   */
  @NonNull
  public final View viewPlotRed;

  /**
   * Arguments follow alphabetical field order rather than slot order. For example, groupUnlockRole
   * comes first but is read from slot 10, and viewPlotRed comes last but is read from slot 2.
   */
  protected ItemPlotRoleListBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupUnlockRole, ImageView ivRoleProfile, ImageView ivTaskStatus, TextView tvAddTask, TextView tvEpisode, TextView tvEpisodeName, TextView tvProtagonistHalo, TextView tvRoleName, TextView tvTaskStatus, View viewPlotRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupUnlockRole = groupUnlockRole;
    this.ivRoleProfile = ivRoleProfile;
    this.ivTaskStatus = ivTaskStatus;
    this.tvAddTask = tvAddTask;
    this.tvEpisode = tvEpisode;
    this.tvEpisodeName = tvEpisodeName;
    this.tvProtagonistHalo = tvProtagonistHalo;
    this.tvRoleName = tvRoleName;
    this.tvTaskStatus = tvTaskStatus;
    this.viewPlotRed = viewPlotRed;
  }

  @NonNull
  public static ItemPlotRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlotRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlotRoleListBinding>inflateInternal(inflater, R.layout.item_plot_role_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlotRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params stay unresolved until the caller adds the view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlotRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPlotRoleListBinding>inflateInternal(inflater, R.layout.item_plot_role_list, null, false, component);
  }

  public static ItemPlotRoleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlotRoleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_plot_role_list inflation for the cast to hold.
    return (ItemPlotRoleListBinding) bind(component, view, R.layout.item_plot_role_list);
  }
}
