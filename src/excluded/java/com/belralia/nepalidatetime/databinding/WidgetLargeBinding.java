/*
 * Gives typed access to the views in the large widget layout, so callers reach each view through a
 * field instead of looking up IDs again. Callers either inflate the layout through inflate, which
 * hands off to bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by ID and builds the binding, or throws naming the first ID it could not find.
 * The root view fills two fields, rootView and rlContainer.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

public final class WidgetLargeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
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

  public WidgetLargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFlag,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlContainer,
      @NonNull LinearLayout rlTime, @NonNull TextView tvAmPmNepal,
      @NonNull TextView tvDateStringNepal, @NonNull TextView tvEngDate, @NonNull TextView tvEvent,
      @NonNull TextView tvTimeString) {
    this.rootView = rootView;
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
  public static WidgetLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflated root gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. Passing the
    // parent still lets the XML layout params be built for that parent type.
    View root = inflater.inflate(R.layout.widget_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLargeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that failed,
    // so the code after the block reports exactly that view. Reaching the return inside means
    // every lookup succeeded.
    missingId: {
      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // The root itself serves as this container, so no lookup is done. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rlTime;
      LinearLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tvAmPmNepal;
      TextView tvAmPmNepal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmPmNepal == null) {
        break missingId;
      }

      id = R.id.tvDateStringNepal;
      TextView tvDateStringNepal = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStringNepal == null) {
        break missingId;
      }

      id = R.id.tvEngDate;
      TextView tvEngDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEngDate == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvTimeString;
      TextView tvTimeString = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeString == null) {
        break missingId;
      }

      return new WidgetLargeBinding((RelativeLayout) rootView, ivFlag, llRight, rlContainer, rlTime,
          tvAmPmNepal, tvDateStringNepal, tvEngDate, tvEvent, tvTimeString);
    }
    // getResourceName turns the integer ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
