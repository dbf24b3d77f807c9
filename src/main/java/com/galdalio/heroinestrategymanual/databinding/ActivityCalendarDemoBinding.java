/*
 * A view binding for the calendar demo layout, which looks up seven views by id under a
 * LinearLayout root and holds them in final fields. inflate inflates the layout without attaching,
 * adds the root to the parent itself when asked, and then calls bind. bind checks each id in turn
 * and jumps out of the labelled block at the first miss, turning that id's resource name into a
 * NullPointerException. It has no listener or rebind state.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalio.heroinestrategymanual.R;
import com.galdalio.heroinestrategymanual.widget.CustomCalendarView;

// View binding for activity_calendar_demo.
public final class ActivityCalendarDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetSelectedDate;

  @NonNull
  public final Button btnSetSpecificDate;

  @NonNull
  public final Button btnToggleButtons;

  @NonNull
  public final Button btnToggleCalendarView;

  @NonNull
  public final Button btnToggleDatePicker;

  @NonNull
  public final CustomCalendarView customCalendarView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityCalendarDemoBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetSelectedDate, @NonNull Button btnSetSpecificDate, @NonNull Button btnToggleButtons, @NonNull Button btnToggleCalendarView, @NonNull Button btnToggleDatePicker, @NonNull CustomCalendarView customCalendarView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnGetSelectedDate = btnGetSelectedDate;
    this.btnSetSpecificDate = btnSetSpecificDate;
    this.btnToggleButtons = btnToggleButtons;
    this.btnToggleCalendarView = btnToggleCalendarView;
    this.btnToggleDatePicker = btnToggleDatePicker;
    this.customCalendarView = customCalendarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, so addView below does the
    // attaching and bind receives the layout root rather than the parent. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_calendar_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarDemoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id still holding the missing view's id, which is read
    // after the block.
    missingId: {
      id = R.id.btn_get_selected_date;
      // findChildViewById searches below rootView, so rootView itself is never matched.
      Button btnGetSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSelectedDate == null) {
        break missingId;
      }

      id = R.id.btn_set_specific_date;
      Button btnSetSpecificDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSetSpecificDate == null) {
        break missingId;
      }

      id = R.id.btn_toggle_buttons;
      Button btnToggleButtons = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleButtons == null) {
        break missingId;
      }

      id = R.id.btn_toggle_calendar_view;
      Button btnToggleCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleCalendarView == null) {
        break missingId;
      }

      id = R.id.btn_toggle_date_picker;
      Button btnToggleDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleDatePicker == null) {
        break missingId;
      }

      id = R.id.customCalendarView;
      CustomCalendarView customCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (customCalendarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityCalendarDemoBinding((LinearLayout) rootView, btnGetSelectedDate, btnSetSpecificDate, btnToggleButtons, btnToggleCalendarView, btnToggleDatePicker, customCalendarView, toolbar);
    }
    // Reached only through a break. For example, a missing toolbar yields a message ending in
    // R.id.toolbar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
