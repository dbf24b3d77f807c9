/*
 * Holds typed references to the six views of the activity_achievement_list layout and one bindable
 * click listener. It also offers static factories that inflate a new copy of the layout or wrap an
 * existing view. All factories go through ViewDataBinding, which returns the concrete subclass
 * that assigns these fields and implements setCall.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalio.heroinestrategymanual.R;

public abstract class ActivityAchievementListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout containerToolbar;

  /**
   * Exposed so the screen can attach its adapter and layout manager; nothing here configures the
   * list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAchievementDesc;

  @NonNull
  public final TextView tvPlaza;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setCall; it stays null until a listener arrives.
   */
  @Bindable
  protected View.OnClickListener mCall;

  protected ActivityAchievementListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ConstraintLayout containerToolbar,
      RecyclerView recyclerView, TextView tvAchievementDesc, TextView tvPlaza, TextView tvTitle) {
    // Passes up the number of observable fields that the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.containerToolbar = containerToolbar;
    this.recyclerView = recyclerView;
    this.tvAchievementDesc = tvAchievementDesc;
    this.tvPlaza = tvPlaza;
    this.tvTitle = tvTitle;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static ActivityAchievementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and falls through to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAchievementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the result is not added
    // to it.
    return ViewDataBinding.<ActivityAchievementListBinding>inflateInternal(inflater, R.layout.activity_achievement_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAchievementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAchievementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityAchievementListBinding>inflateInternal(inflater, R.layout.activity_achievement_list, null, false, component);
  }

  public static ActivityAchievementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAchievementListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast relies on that view having been built
    // from activity_achievement_list.
    return (ActivityAchievementListBinding)bind(component, view, R.layout.activity_achievement_list);
  }
}
