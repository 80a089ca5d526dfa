/*
 * Binds the widget_medium layout, whose root must be a LinearLayout, and exposes its clock, flag
 * image, inner layout and five text views as final fields. Either inflate method inflates the
 * layout unattached, optionally adds it to a parent, and calls bind. bind looks up each required
 * child by ID in a fixed order and throws at the first one not found. The root is kept both as
 * rootView and as llMain, so the two fields always refer to the same view.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

public final class WidgetMediumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextClock clock;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout layout;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvAmPmNepal;

  @NonNull
  public final TextView tvDateStringNepal;

  @NonNull
  public final TextView tvEngDate;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvTimeString;

  public WidgetMediumBinding(@NonNull LinearLayout rootView, @NonNull TextClock clock,
      @NonNull ImageView ivFlag, @NonNull LinearLayout layout, @NonNull LinearLayout llMain,
      @NonNull TextView tvAmPmNepal, @NonNull TextView tvDateStringNepal,
      @NonNull TextView tvEngDate, @NonNull TextView tvEvent, @NonNull TextView tvTimeString) {
    this.rootView = rootView;
    this.clock = clock;
    this.ivFlag = ivFlag;
    this.layout = layout;
    this.llMain = llMain;
    this.tvAmPmNepal = tvAmPmNepal;
    this.tvDateStringNepal = tvDateStringNepal;
    this.tvEngDate = tvEngDate;
    this.tvEvent = tvEvent;
    this.tvTimeString = tvTimeString;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root has no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, not parent, for bind to
    // cast.
    View root = inflater.inflate(R.layout.widget_medium, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView is invoked on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMediumBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so leaving this labelled block by break keeps the ID of
    // the first view not found. For example, with clock and iv_flag present but layout absent, id
    // is R.id.layout when the exception is built.
    missingId: {
      id = R.id.clock;
      TextClock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // No lookup here, so id is unchanged. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_amPm_nepal;
      TextView tvAmPmNepal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmPmNepal == null) {
        break missingId;
      }

      id = R.id.tv_dateString_nepal;
      TextView tvDateStringNepal = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStringNepal == null) {
        break missingId;
      }

      id = R.id.tv_eng_date;
      TextView tvEngDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEngDate == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_timeString;
      TextView tvTimeString = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeString == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded.
      return new WidgetMediumBinding((LinearLayout) rootView, clock, ivFlag, layout, llMain,
          tvAmPmNepal, tvDateStringNepal, tvEngDate, tvEvent, tvTimeString);
    }
    // Resolves the failing ID to its resource name so the message identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
