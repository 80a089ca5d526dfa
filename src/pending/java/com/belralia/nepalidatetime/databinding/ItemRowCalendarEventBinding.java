package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

/**
 * rootView and llContainer are the same LinearLayout instance.
 */
public final class ItemRowCalendarEventBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llEDate;

  @NonNull
  public final TextView tvEDate;

  @NonNull
  public final TextView tvEDateEng;

  @NonNull
  public final TextView tvEName;

  @NonNull
  public final TextView tvETime;

  public ItemRowCalendarEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llEDate, @NonNull TextView tvEDate,
      @NonNull TextView tvEDateEng, @NonNull TextView tvEName, @NonNull TextView tvETime) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llEDate = llEDate;
    this.tvEDate = tvEDate;
    this.tvEDateEng = tvEDateEng;
    this.tvEName = tvEName;
    this.tvETime = tvETime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. addView does, only when attachToParent is true, and parent must
   * be non-null then.
   */
  @NonNull
  public static ItemRowCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_calendar_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in field order: llEDate, tvEDate, tvEDateEng, tvEName, tvETime. The first missing
   * one stops binding and is named in the exception, and later ones are not checked.
   */
  @NonNull
  public static ItemRowCalendarEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // llContainer is the root itself cast to LinearLayout, so it is never looked up and can't be
      // reported missing. A wrong root type throws ClassCastException instead.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.llEDate;
      LinearLayout llEDate = ViewBindings.findChildViewById(rootView, id);
      if (llEDate == null) {
        break missingId;
      }

      id = R.id.tvEDate;
      TextView tvEDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEDate == null) {
        break missingId;
      }

      id = R.id.tvEDateEng;
      TextView tvEDateEng = ViewBindings.findChildViewById(rootView, id);
      if (tvEDateEng == null) {
        break missingId;
      }

      id = R.id.tvEName;
      TextView tvEName = ViewBindings.findChildViewById(rootView, id);
      if (tvEName == null) {
        break missingId;
      }

      id = R.id.tvETime;
      TextView tvETime = ViewBindings.findChildViewById(rootView, id);
      if (tvETime == null) {
        break missingId;
      }

      return new ItemRowCalendarEventBinding((LinearLayout) rootView, llContainer, llEDate, tvEDate,
          tvEDateEng, tvEName, tvETime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
