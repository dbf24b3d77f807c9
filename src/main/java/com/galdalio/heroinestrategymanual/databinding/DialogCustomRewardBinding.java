/*
 * Gives typed access to the dialog_custom_reward views. These are an image holder frame with its
 * image, name and coin EditTexts, the btnHomeShow image, delete and save texts, and a close
 * button. It also carries the bindable click listener that a subclass applies through setCall, and
 * getCall returns the stored value. Every inflate and bind overload ends in a ViewDataBinding
 * helper keyed by R.layout.dialog_custom_reward. Each uses DataBindingUtil's default component
 * unless a component is passed.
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
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_custom_reward: one click listener, "call".
public abstract class DialogCustomRewardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCustomRewardImgBg;

  @NonNull
  public final ImageView ivRewardImg;

  @NonNull
  public final EditText etRewardName;

  /**
   * Holds the view only. Reading or parsing the coin text, including handling an empty entry, is
   * up to the caller.
   */
  @NonNull
  public final EditText etRewardCoin;

  @NonNull
  public final ImageView btnHomeShow;

  @NonNull
  public final TextView tvDeleteReward;

  @NonNull
  public final TextView tvSaveReward;

  @NonNull
  public final ImageButton btnClose;

  /**
   * One listener is shared by whichever views the subclass wires. Handlers tell them apart by the
   * View passed to onClick.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The field order follows the constructor argument order, which a subclass must match when it
   * casts its view array.
   */
  protected DialogCustomRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flCustomRewardImgBg, ImageView ivRewardImg, EditText etRewardName, EditText etRewardCoin, ImageView btnHomeShow, TextView tvDeleteReward, TextView tvSaveReward, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCustomRewardImgBg = flCustomRewardImgBg;
    this.ivRewardImg = ivRewardImg;
    this.etRewardName = etRewardName;
    this.etRewardCoin = etRewardCoin;
    this.btnHomeShow = btnHomeShow;
    this.tvDeleteReward = tvDeleteReward;
    this.tvSaveReward = tvSaveReward;
    this.btnClose = btnClose;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogCustomRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<DialogCustomRewardBinding>inflateInternal(inflater, R.layout.dialog_custom_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomRewardBinding>inflateInternal(inflater, R.layout.dialog_custom_reward, null, false, component);
  }

  public static DialogCustomRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Callers without a custom component use bind(view), which passes DataBindingUtil's default.
    return (DialogCustomRewardBinding) bind(component, view, R.layout.dialog_custom_reward);
  }
}
