/*
 * Holds typed references to a SpineView, a hint text, a RecyclerView, a confirm text and a close
 * button from dialog_upgrade_gift, plus one bindable click listener, and provides inflate and bind
 * factories. Only tvConfirm and btnClose receive the listener in the subclass's bind pass. The
 * Spine animation view, the hint and the list are left for callers to set up, for example giving
 * the RecyclerView an adapter.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.esotericsoftware.spine.android.SpineView;
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_upgrade_gift: one click listener, "call".
public abstract class DialogUpgradeGiftBinding extends ViewDataBinding {
  /**
   * Comes from the Spine Android runtime. The binding only holds the reference and never starts or
   * changes its animation.
   */
  @NonNull
  public final SpineView spineView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Handler shared by tvConfirm and btnClose; null until setCall.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The view arguments arrive in slot order 1 to 5 from the subclass's array and are fixed from
   * then on.
   */
  protected DialogUpgradeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, SpineView spineView, TextView tvHint, RecyclerView recyclerView, TextView tvConfirm, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spineView = spineView;
    this.tvHint = tvHint;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.btnClose = btnClose;
  }

  /**
   * The implementation stores the listener, sets a dirty bit and schedules a rebind.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static DialogUpgradeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpgradeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpgradeGiftBinding>inflateInternal(inflater, R.layout.dialog_upgrade_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpgradeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, with no parent: the caller must place the returned root itself.
   */
  @NonNull
  @Deprecated
  public static DialogUpgradeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUpgradeGiftBinding>inflateInternal(inflater, R.layout.dialog_upgrade_gift, null, false, component);
  }

  public static DialogUpgradeGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated bind with an explicit component; the view must come from dialog_upgrade_gift for
   * the cast to hold.
   */
  @Deprecated
  public static DialogUpgradeGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpgradeGiftBinding) bind(component, view, R.layout.dialog_upgrade_gift);
  }
}
