/*
 * Wraps a view_custom_calendar tree in typed, non-null references: three buttons, a CalendarView,
 * a DatePicker, three LinearLayout containers and a TextView, all under a LinearLayout root. Both
 * inflate overloads inflate the layout and then call bind. bind looks up every child by id in a
 * fixed order, and the first id that is not found stops the lookup and throws a
 * NullPointerException naming that resource. Instances exist only through bind, so once one is
 * returned every field refers to a view that was present.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalio.heroinestrategymanual.R;

// View binding for view_custom_calendar.
public final class ViewCustomCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelectDate;

  @NonNull
  public final Button btnSelectYearMonth;

  @NonNull
  public final Button btnToday;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutCalendarView;

  @NonNull
  public final LinearLayout layoutDatePicker;

  @NonNull
  public final TextView tvSelectedDate;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ViewCustomCalendarBinding(@NonNull LinearLayout rootView, @NonNull Button btnSelectDate,
      @NonNull Button btnSelectYearMonth, @NonNull Button btnToday, @NonNull CalendarView calendarView,
      @NonNull DatePicker datePicker, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutCalendarView, @NonNull LinearLayout layoutDatePicker,
      @NonNull TextView tvSelectedDate) {
    this.rootView = rootView;
    this.btnSelectDate = btnSelectDate;
    this.btnSelectYearMonth = btnSelectYearMonth;
    this.btnToday = btnToday;
    this.calendarView = calendarView;
    this.datePicker = datePicker;
    this.layoutButtons = layoutButtons;
    this.layoutCalendarView = layoutCalendarView;
    this.layoutDatePicker = layoutDatePicker;
    this.tvSelectedDate = tvSelectedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand below, so bind receives the
    // inflated root rather than the parent. Passing attachToParent true with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_custom_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomCalendarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the message below can name the missing
    // view.
    int id;
    // Each lookup breaks out of this labeled block on null. The return is reached only when all
    // nine views are found, so falling out of the block means some view was absent.
    missingId: {
      id = R.id.btn_select_date;
      Button btnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDate == null) {
        break missingId;
      }
      id = R.id.btn_select_year_month;
      Button btnSelectYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectYearMonth == null) {
        break missingId;
      }
      id = R.id.btn_today;
      Button btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }
      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }
      id = R.id.layout_calendar_view;
      LinearLayout layoutCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendarView == null) {
        break missingId;
      }
      id = R.id.layout_date_picker;
      LinearLayout layoutDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatePicker == null) {
        break missingId;
      }
      id = R.id.tv_selected_date;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }
      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new ViewCustomCalendarBinding((LinearLayout) rootView, btnSelectDate, btnSelectYearMonth,
          btnToday, calendarView, datePicker, layoutButtons, layoutCalendarView, layoutDatePicker,
          tvSelectedDate);
    }
    // For example, if btn_today is missing, id still holds R.id.btn_today, and the message ends
    // with its full resource name in package:id/btn_today form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
