/*
 * Declares the binding for activity_topic_detail: twelve views reachable as public fields, one of
 * them a nested ItemPlazaBinding for an included item layout, plus one bindable click listener.
 * The constructor only stores what the Impl pulls from its mapped slots, and the Impl decides
 * which of these views get the listener. The inflate and bind overloads fix the layout id and
 * default the binding component in the same way as the other bindings here.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// Binding for activity_topic_detail; the Impl fills the views.
public abstract class ActivityTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnEdit;

  /**
   * A binding rather than a view: the Impl builds it with ItemPlazaBinding.bind on the view in its
   * slot 9, and leaves it null when that slot is empty.
   */
  @NonNull
  public final ItemPlazaBinding clTopicDetail;

  @NonNull
  public final ConstraintLayout containerToolbar;

  /**
   * The comment input; the Impl gives it the same click listener as the buttons.
   */
  @NonNull
  public final EditText etPublishComment;

  @NonNull
  public final ImageView ivLikeContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from the scwang library; this binding only holds it and attaches no
   * listener.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeContent;

  @NonNull
  public final TextView tvRecordEmpty;

  @NonNull
  public final TextView tvReport;

  /**
   * Shared by all the clickable views; written only by the Impl's setCall.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Arguments are in alphabetical order of field name, not the Impl's slot order, so each argument
   * has to line up with the right slot cast.
   */
  protected ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnEdit, ItemPlazaBinding clTopicDetail, ConstraintLayout containerToolbar, EditText etPublishComment, ImageView ivLikeContent, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvCommentContent, TextView tvCommentCount, TextView tvLikeContent, TextView tvRecordEmpty, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.clTopicDetail = clTopicDetail;
    this.containerToolbar = containerToolbar;
    this.etPublishComment = etPublishComment;
    this.ivLikeContent = ivLikeContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeContent = tvLikeContent;
    this.tvRecordEmpty = tvRecordEmpty;
    this.tvReport = tvReport;
  }

  /**
   * Abstract here; the Impl marks the listener dirty and schedules a rebind.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, null, false, component);
  }

  public static ActivityTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTopicDetailBinding)bind(component, view, R.layout.activity_topic_detail);
  }
}
