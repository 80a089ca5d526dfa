/*
 * Binds the widget_small layout, whose LinearLayout root holds a clock and three text views. The
 * inflate methods produce the unattached tree and pass it to bind. bind finds each child by ID and
 * throws, naming the ID, at the first one absent. The root is exposed twice, as rootView and as
 * llMain.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

public final class WidgetSmallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextClock clock;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvAmPmNepal;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  public WidgetSmallBinding(@NonNull LinearLayout rootView, @NonNull TextClock clock,
      @NonNull LinearLayout llMain, @NonNull TextView tvAmPmNepal, @NonNull TextView tvDay,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.clock = clock;
    this.llMain = llMain;
    this.tvAmPmNepal = tvAmPmNepal;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root. If attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.widget_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSmallBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break carries the missing view's ID to the message below.
    missingId: {
      id = R.id.clock;
      TextClock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      // Cast of the root, not a lookup; a non-LinearLayout root fails here with
      // ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_amPm_nepal;
      TextView tvAmPmNepal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmPmNepal == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Reached only when clock, tv_amPm_nepal, tv_day and tv_month were all found.
      return new WidgetSmallBinding((LinearLayout) rootView, clock, llMain, tvAmPmNepal, tvDay,
          tvMonth);
    }
    // Reports the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
