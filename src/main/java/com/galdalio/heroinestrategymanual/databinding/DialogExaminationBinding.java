/*
 * Declares the views of the dialog_examination layout together with the click listener that a
 * subclass binds to them. Instances come from the static inflate and bind methods. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(), and the deprecated ones pass
 * the given component, the layout id and the parent arguments straight to ViewDataBinding. The
 * view fields are set once in the constructor; mCall is the only changing state and is written
 * only through the abstract setCall.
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
import com.galdalio.heroinestrategymanual.R;

// Binding for dialog_examination: one click listener, "call".
public abstract class DialogExaminationBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Null until setCall runs; getCall returns it as is, so callers must handle null.
   */
  @Bindable
  protected View.OnClickListener mCall;

  protected DialogExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView tvQuestionCount, TextView content, RecyclerView recyclerView, TextView btnOk, ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvQuestionCount = tvQuestionCount;
    this.content = content;
    this.recyclerView = recyclerView;
    this.btnOk = btnOk;
    this.btnClose = btnClose;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static DialogExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExaminationBinding>inflateInternal(inflater, R.layout.dialog_examination, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout params declared on the layout's root element are not resolved
    // until the view is added elsewhere.
    return ViewDataBinding.<DialogExaminationBinding>inflateInternal(inflater, R.layout.dialog_examination, null, false, component);
  }

  public static DialogExaminationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExaminationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExaminationBinding) bind(component, view, R.layout.dialog_examination);
  }
}
