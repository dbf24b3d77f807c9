/*
 * Declares the typed binding for view_home_task, exposing two LinearLayout containers, an
 * ImageView, three TextViews and a WebView; it has no bindable variables. Every static inflate and
 * bind overload passes R.layout.view_home_task to ViewDataBinding, which builds and maps the
 * concrete instance. The overloads without a component use DataBindingUtil's default one.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for view_home_task.
public abstract class ViewHomeTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerScore;

  @NonNull
  public final ImageView ivGain;

  @NonNull
  public final LinearLayout llPublishPicture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGain;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final WebView webView;

  /**
   * Called by the concrete class with views it has already cast from its slot array. The fields
   * are final and are set only here.
   */
  protected ViewHomeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerScore, ImageView ivGain, LinearLayout llPublishPicture, TextView tvContent, TextView tvGain, TextView tvLabel, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerScore = containerScore;
    this.ivGain = ivGain;
    this.llPublishPicture = llPublishPicture;
    this.tvContent = tvContent;
    this.tvGain = tvGain;
    this.tvLabel = tvLabel;
    this.webView = webView;
  }

  @NonNull
  public static ViewHomeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the overload that takes a component, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewHomeTaskBinding>inflateInternal(inflater, R.layout.view_home_task, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ViewHomeTaskBinding>inflateInternal(inflater, R.layout.view_home_task, null, false, component);
  }

  public static ViewHomeTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing, already inflated view tree to this binding type.
    return (ViewHomeTaskBinding) bind(component, view, R.layout.view_home_task);
  }
}
