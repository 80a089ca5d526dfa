/*
 * Binds the dialog_forex_chart layout, rooted at a RelativeLayout, to a line chart and its title
 * text view. inflate creates the tree and calls bind, which looks up both children by ID and then
 * constructs the binding. container is the root itself, cast rather than searched for, so
 * container and root point to the same view.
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

public final class DialogForexChartBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LineChart reportingChart;

  @NonNull
  public final TextView tvChartTitle;

  public DialogForexChartBinding(@NonNull RelativeLayout rootView,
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
  public static DialogForexChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForexChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached below, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_forex_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForexChartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before the missing-view check can run.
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

      return new DialogForexChartBinding((RelativeLayout) rootView, container, reportingChart,
          tvChartTitle);
    }
    // id is reportingChart if the chart was absent; otherwise it is tvChartTitle, the only other
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
