/*
 * Declares typed handles for the eighteen views of the dialog_custom_task layout and the one
 * listener field they share, and leaves the rebinding work to a subclass. Callers get an instance
 * through inflate, which builds the view tree from R.layout.dialog_custom_task, or through bind,
 * which wraps a root already inflated from that layout. Both paths go through ViewDataBinding and
 * return the result cast to this type. Every view field is final and is set once in the
 * constructor.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_custom_task: one click listener, "call".
public abstract class DialogCustomTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTemplateManager;

  @NonNull
  public final TextView tvTemplateText;

  @NonNull
  public final EditText etTaskName;

  @NonNull
  public final EditText etTaskDesc;

  @NonNull
  public final FrameLayout flSelectTaskGroupBg;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final ImageView ivGroupIcon;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMainTask;

  @NonNull
  public final TextView tvBranchTask;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAttributeCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdvanceSetting;

  @NonNull
  public final ImageView btnSaveTemplate;

  /**
   * Typed only as View, so the layout may use any view class for this id. It still receives the
   * shared click listener.
   */
  @NonNull
  public final View btnAskAi;

  @NonNull
  public final TextView tvConfirmCreateTask;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Marks call as a bindable property, which gives the BR.call id that setVariable and
   * notifyPropertyChanged use. getCall reads it, and the subclass's setCall writes it.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The subclass passes 0 for _localFieldCount because it observes nothing. All parameters are
   * positional and many share the type TextView, so each argument must come from the matching slot
   * of the bindings array or views end up on the wrong fields.
   */
  protected DialogCustomTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTemplateManager, TextView tvTemplateText, EditText etTaskName, EditText etTaskDesc, FrameLayout flSelectTaskGroupBg, TextView tvMain, ImageView ivGroupIcon, TextView tvGroupName, TextView tvMainTask, TextView tvBranchTask, TextView tv1, TextView tvAttributeCount, RecyclerView recyclerView, TextView tvAdvanceSetting, ImageView btnSaveTemplate, View btnAskAi, TextView tvConfirmCreateTask, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTemplateManager = tvTemplateManager;
    this.tvTemplateText = tvTemplateText;
    this.etTaskName = etTaskName;
    this.etTaskDesc = etTaskDesc;
    this.flSelectTaskGroupBg = flSelectTaskGroupBg;
    this.tvMain = tvMain;
    this.ivGroupIcon = ivGroupIcon;
    this.tvGroupName = tvGroupName;
    this.tvMainTask = tvMainTask;
    this.tvBranchTask = tvBranchTask;
    this.tv1 = tv1;
    this.tvAttributeCount = tvAttributeCount;
    this.recyclerView = recyclerView;
    this.tvAdvanceSetting = tvAdvanceSetting;
    this.btnSaveTemplate = btnSaveTemplate;
    this.btnAskAi = btnAskAi;
    this.tvConfirmCreateTask = tvConfirmCreateTask;
    this.btnClose = btnClose;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind that attaches it to the
   * clickable views.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  /**
   * Returns the last value passed to setCall, or null if none has been set.
   */
  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogCustomTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<DialogCustomTaskBinding>inflateInternal(inflater, R.layout.dialog_custom_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container until one
    // adds it.
    return ViewDataBinding.<DialogCustomTaskBinding>inflateInternal(inflater, R.layout.dialog_custom_task, null, false, component);
  }

  /**
   * Wraps a root already inflated from dialog_custom_task instead of inflating a new tree.
   */
  public static DialogCustomTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomTaskBinding) bind(component, view, R.layout.dialog_custom_task);
  }
}
