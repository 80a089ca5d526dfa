package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;
import com.hornet.dateconverter.CalendarView.Calendar;

/**
 * Binding for R.layout.activity_calendar. The calendar field holds the library's Calendar view,
 * not java.util.Calendar.
 */
public final class ActivityCalendarBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adViewContainer;

  @NonNull
  public final Calendar calendar;

  @NonNull
  public final ListView listView;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Spinner spinnerYearSelect;

  public ActivityCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adViewContainer, @NonNull Calendar calendar,
      @NonNull ListView listView, @NonNull CoordinatorLayout mainContent,
      @NonNull Spinner spinnerYearSelect) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.calendar = calendar;
    this.listView = listView;
    this.mainContent = mainContent;
    this.spinnerYearSelect = spinnerYearSelect;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only on request. A null parent together with attachToParent
    // true fails in addView.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks required children in order and throws naming the first one not found.
   */
  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // A break leaves id pointing at the view that was not found, for the error below.
    missingId: {
      id = R.id.ad_view_container;
      RelativeLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.calendar;
      Calendar calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // mainContent is the root cast, not a lookup, so it cannot trigger the missing-view error. A
      // root of another type throws ClassCastException here.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.spinner_year_select;
      Spinner spinnerYearSelect = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYearSelect == null) {
        break missingId;
      }

      // mainContent and rootView refer to the same CoordinatorLayout.
      return new ActivityCalendarBinding((CoordinatorLayout) rootView, adViewContainer, calendar,
          listView, mainContent, spinnerYearSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
