/*
 * Gives typed access to the views of the activity_home layout and carries one bindable click
 * listener for them. The class holds final references to the layout's views, each set once by its
 * constructor. It also holds the listener field mCall, which a subclass fills through setCall. The
 * static inflate and bind methods create or attach a binding for that layout, all going through
 * ViewDataBinding with the default binding component when none is given. ActivityHomeBindingImpl
 * then decides which views receive the listener.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalio.heroinestrategymanual.R;
import com.galdalio.heroinestrategymanual.widget.RoleScoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each public view field is final and assigned once by the constructor, so the references last for
 * the life of the binding and cannot be swapped for other views.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setCall and read back through getCall; it stays null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mCall;

  public final ImageButton btnBlindBox;

  public final ImageButton btnClose;

  public final FrameLayout btnCourse;

  public final FrameLayout btnHome;

  public final ImageButton btnMenu;

  public final FrameLayout btnMessage;

  public final FrameLayout btnSettings;

  public final FrameLayout btnTask;

  public final ImageButton btnWeal;

  public final ConstraintLayout clDrawer;

  public final ConstraintLayout clSaveCourse;

  public final ConstraintLayout containerDialog;

  public final ConstraintLayout containerDrawer;

  public final ConstraintLayout containerToolbar;

  public final DrawerLayout drawerLayout;

  public final ImageView ivActivityBanner;

  public final ImageView ivCloseSaveCourse;

  public final ImageView ivKeyDown;

  public final ImageView ivMsg;

  public final ImageView ivNpc;

  public final ImageView ivSaveCourse;

  public final ImageView ivWealStar;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final RoleScoreView roleView;

  public final TextView tv1;

  public final TextView tvBlindBox;

  public final TextView tvDialogAction;

  public final TextView tvDialogLabel;

  public final TextView tvProgress;

  public final TextView tvProgressTitle;

  public final TextView tvSaveCourse;

  public final TextView tvTitle;

  public final TextView tvWeal;

  public final View viewMenuRed;

  public final View viewMessageRed;

  public final View viewWealRed;

  /**
   * Takes every view already located in the inflated hierarchy, in parameter order.
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and
   * ActivityHomeBindingImpl passes zero.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBlindBox, ImageButton btnClose, FrameLayout btnCourse,
      FrameLayout btnHome, ImageButton btnMenu, FrameLayout btnMessage,
      FrameLayout btnSettings, FrameLayout btnTask, ImageButton btnWeal,
      ConstraintLayout clDrawer, ConstraintLayout clSaveCourse,
      ConstraintLayout containerDialog, ConstraintLayout containerDrawer,
      ConstraintLayout containerToolbar, DrawerLayout drawerLayout,
      ImageView ivActivityBanner, ImageView ivCloseSaveCourse, ImageView ivKeyDown,
      ImageView ivMsg, ImageView ivNpc, ImageView ivSaveCourse, ImageView ivWealStar,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RoleScoreView roleView,
      TextView tv1, TextView tvBlindBox, TextView tvDialogAction, TextView tvDialogLabel,
      TextView tvProgress, TextView tvProgressTitle, TextView tvSaveCourse, TextView tvTitle,
      TextView tvWeal, View viewMenuRed, View viewMessageRed, View viewWealRed) {
    // The base constructor runs first, as Java requires; the view fields are then copied from the
    // arguments as given, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlindBox = btnBlindBox;
    this.btnClose = btnClose;
    this.btnCourse = btnCourse;
    this.btnHome = btnHome;
    this.btnMenu = btnMenu;
    this.btnMessage = btnMessage;
    this.btnSettings = btnSettings;
    this.btnTask = btnTask;
    this.btnWeal = btnWeal;
    this.clDrawer = clDrawer;
    this.clSaveCourse = clSaveCourse;
    this.containerDialog = containerDialog;
    this.containerDrawer = containerDrawer;
    this.containerToolbar = containerToolbar;
    this.drawerLayout = drawerLayout;
    this.ivActivityBanner = ivActivityBanner;
    this.ivCloseSaveCourse = ivCloseSaveCourse;
    this.ivKeyDown = ivKeyDown;
    this.ivMsg = ivMsg;
    this.ivNpc = ivNpc;
    this.ivSaveCourse = ivSaveCourse;
    this.ivWealStar = ivWealStar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.roleView = roleView;
    this.tv1 = tv1;
    this.tvBlindBox = tvBlindBox;
    this.tvDialogAction = tvDialogAction;
    this.tvDialogLabel = tvDialogLabel;
    this.tvProgress = tvProgress;
    this.tvProgressTitle = tvProgressTitle;
    this.tvSaveCourse = tvSaveCourse;
    this.tvTitle = tvTitle;
    this.tvWeal = tvWeal;
    this.viewMenuRed = viewMenuRed;
    this.viewMessageRed = viewMessageRed;
    this.viewWealRed = viewWealRed;
  }

  /**
   * Abstract so the implementing class can pair the field write with a dirty bit and a rebind
   * request, which a plain field write here would not do.
   */
  public abstract void setCall(View.OnClickListener call);

  /**
   * Returns whatever setCall stored last, or null if nothing has been set.
   */
  public View.OnClickListener getCall() {
    return mCall;
  }

  /**
   * Fills in DataBindingUtil's default component; when attachToRoot is true the inflated hierarchy
   * is added to root.
   */
  public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal always inflates R.layout.activity_home here, so this method builds a binding
    // only for that layout.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, matching the null root and false attach flag used below, so the
   * caller must place the returned root view itself.
   */
  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one; view should be the root of an
   * activity_home hierarchy.
   */
  public static ActivityHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(View view, Object component) {
    // The cast relies on the binding built for R.layout.activity_home being an
    // ActivityHomeBinding.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
