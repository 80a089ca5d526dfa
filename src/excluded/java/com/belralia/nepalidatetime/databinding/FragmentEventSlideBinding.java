/*
 * Gives typed access to the views of the fragment_event_slide layout: a card root, three images, a
 * date row, a centre container and four text views. Both inflate overloads create the layout and
 * pass its root to bind. bind looks up every required child by id and builds the instance through
 * the constructor. A missing child stops binding with an exception that carries the child's
 * resource name, so no half-filled binding is ever returned.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

public final class FragmentEventSlideBinding implements ViewBinding {
  /**
   * The card at the root of the layout. It is the same object as cardView1, because bind uses the
   * root for both.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Taken from the root rather than looked up by id, so it cannot trigger the missing-view path.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivArrowForward;

  @NonNull
  public final ImageView ivEventImage;

  @NonNull
  public final LinearLayout llTopDate;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final TextView tvDateCounter;

  @NonNull
  public final TextView tvDateEng;

  @NonNull
  public final TextView tvDateNep;

  @NonNull
  public final TextView tvEventName;

  public FragmentEventSlideBinding(@NonNull CardView rootView, @NonNull CardView cardView1,
      @NonNull ImageView ivArrowBack, @NonNull ImageView ivArrowForward,
      @NonNull ImageView ivEventImage, @NonNull LinearLayout llTopDate,
      @NonNull RelativeLayout rlCenter, @NonNull TextView tvDateCounter, @NonNull TextView tvDateEng,
      @NonNull TextView tvDateNep, @NonNull TextView tvEventName) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.ivArrowBack = ivArrowBack;
    this.ivArrowForward = ivArrowForward;
    this.ivEventImage = ivEventImage;
    this.llTopDate = llTopDate;
    this.rlCenter = rlCenter;
    this.tvDateCounter = tvDateCounter;
    this.tvDateEng = tvDateEng;
    this.tvDateNep = tvDateNep;
    this.tvEventName = tvEventName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation itself never attaches the view. The branch below adds it
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_event_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventSlideBinding bind(@NonNull View rootView) {
    int id;
    // The cast to CardView runs before id is ever assigned. That compiles because every break
    // comes after an assignment, so id is definitely assigned when the error path reads it. The
    // cast also means a root of the wrong type throws ClassCastException before any child is
    // searched.
    missingId: {
      CardView cardView1 = (CardView) rootView;

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivArrowForward;
      ImageView ivArrowForward = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowForward == null) {
        break missingId;
      }

      id = R.id.ivEventImage;
      ImageView ivEventImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEventImage == null) {
        break missingId;
      }

      // Resource names and field names differ in style here: the id ll_top_date fills llTopDate,
      // while the other ids match their fields in camel case.
      id = R.id.ll_top_date;
      LinearLayout llTopDate = ViewBindings.findChildViewById(rootView, id);
      if (llTopDate == null) {
        break missingId;
      }

      id = R.id.rlCenter;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.tvDateCounter;
      TextView tvDateCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCounter == null) {
        break missingId;
      }

      id = R.id.tvDateEng;
      TextView tvDateEng = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEng == null) {
        break missingId;
      }

      id = R.id.tvDateNep;
      TextView tvDateNep = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNep == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast again, so rootView and
      // cardView1 are the same reference.
      return new FragmentEventSlideBinding((CardView) rootView, cardView1, ivArrowBack,
          ivArrowForward, ivEventImage, llTopDate, rlCenter, tvDateCounter, tvDateEng, tvDateNep,
          tvEventName);
    }
    // getResourceName maps the int id to its package:type/entry name, for example one ending in
    // id/tvDateNep, and the exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
