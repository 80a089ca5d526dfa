/*
 * Binds the dialog_nepse_chart layout, rooted at a RelativeLayout, to a line chart and its title
 * text view. It uses the same child IDs as the forex chart binding, but inflates a different
 * layout resource. inflate builds the tree and calls bind, which finds both children by ID before
 * constructing the binding. container is the root cast to its type, so container and root share
 * one object.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;
import com.github.mikephil.charting.charts.LineChart;

public final class DialogNepseChartBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LineChart reportingChart;

  @NonNull
  public final TextView tvChartTitle;

  public DialogNepseChartBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LineChart reportingChart,
      @NonNull TextView tvChartTitle) {
    this.root = rootView;
    this.container = container;
    this.reportingChart = reportingChart;
    this.tvChartTitle = tvChartTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public final RelativeLayout root;

  @NonNull
  public static DialogNepseChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNepseChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but never attached here; the check below attaches it
    // only on request.
    View root = inflater.inflate(R.layout.dialog_nepse_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNepseChartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast runs first, so a root of another type fails with ClassCastException before
      // either child lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.reportingChart;
      LineChart reportingChart = ViewBindings.findChildViewById(rootView, id);
      if (reportingChart == null) {
        break missingId;
      }

      id = R.id.tvChartTitle;
      TextView tvChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
        break missingId;
      }

      return new DialogNepseChartBinding((RelativeLayout) rootView, container, reportingChart,
          tvChartTitle);
    }
    // Reached only through a break: id is R.id.reportingChart if the chart was missing, otherwise
    // R.id.tvChartTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
