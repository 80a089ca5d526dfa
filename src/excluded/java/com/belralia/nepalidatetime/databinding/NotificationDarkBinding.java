/*
 * Holds typed references to the views of the notification_dark layout, so callers can reach them
 * without repeated ID lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated view tree straight to bind. bind
 * looks up each required child by ID in a fixed order and stops at the first one absent. The root
 * itself must be a RelativeLayout and is stored twice, as rootView and as rlContainer. Every field
 * is final and set only in the constructor, so a binding keeps pointing at the views it was built
 * from.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

public final class NotificationDarkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextClock clock;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Same object as rootView; bind fills it from the root view itself, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final LinearLayout rlTime;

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

  public NotificationDarkBinding(@NonNull RelativeLayout rootView, @NonNull TextClock clock,
      @NonNull ImageView ivCancel, @NonNull ImageView ivFlag, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout rlContainer, @NonNull LinearLayout rlTime,
      @NonNull TextView tvAmPmNepal, @NonNull TextView tvDateStringNepal,
      @NonNull TextView tvEngDate, @NonNull TextView tvEvent, @NonNull TextView tvTimeString) {
    this.rootView = rootView;
    this.clock = clock;
    this.ivCancel = ivCancel;
    this.ivFlag = ivFlag;
    this.llRight = llRight;
    this.rlContainer = rlContainer;
    this.rlTime = rlTime;
    this.tvAmPmNepal = tvAmPmNepal;
    this.tvDateStringNepal = tvDateStringNepal;
    this.tvEngDate = tvEngDate;
    this.tvEvent = tvEvent;
    this.tvTimeString = tvTimeString;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind casts. Passing parent still lets the inflater build layout
    // params for it.
    View root = inflater.inflate(R.layout.notification_dark, parent, false);
    // Attaching is done separately. A true attachToParent needs a non-null parent, or addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDarkBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to look up in id before calling findChildViewById, so a
    // break out of this labelled block leaves id naming the first view not found. For example, if
    // clock is present but iv_cancel is not, id ends as R.id.iv_cancel and the later IDs are never
    // checked.
    missingId: {
      id = R.id.clock;
      TextClock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // The root fills rlContainer with no lookup, so id is not updated here. A root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view error.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rl_time;
      LinearLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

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

      // Reached only when all ten lookups returned a view.
      return new NotificationDarkBinding((RelativeLayout) rootView, clock, ivCancel, ivFlag,
          llRight, rlContainer, rlTime, tvAmPmNepal, tvDateStringNepal, tvEngDate, tvEvent,
          tvTimeString);
    }
    // Turns the numeric ID left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
