/*
 * Binds the activity_forex layout's ad container, list, swipe-refresh layout and two text views to
 * typed final fields. Both inflate methods inflate that layout and pass its root to bind. bind
 * checks each required id under the root in turn and throws a NullPointerException naming the
 * first one that is absent. The constructor's parameter order differs from the field order, so any
 * call to it must follow the parameters, not the fields.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

public final class ActivityForexBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adViewContainer;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAttribution;

  @NonNull
  public final TextView tvHeader;

  /**
   * Takes listView before adViewContainer, unlike the fields. Swapping two arguments of the same
   * type, such as the two TextViews, would still compile but bind the wrong views.
   */
  public ActivityForexBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull RelativeLayout adViewContainer, @NonNull TextView tvAttribution,
      @NonNull TextView tvHeader, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAttribution = tvAttribution;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; a non-null parent still supplies
    // LayoutParams, and attaching happens through addView.
    View root = inflater.inflate(R.layout.activity_forex, parent, false);
    // Reached only when attachToParent is true, which requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // A failed lookup breaks to the throw below with id still holding that view's id. For example,
    // a missing tv_attribution leaves id at R.id.tv_attribution after the first three lookups
    // succeeded.
    missingId: {
      id = R.id.ad_view_container;
      RelativeLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_attribution;
      TextView tvAttribution = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribution == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that has every id but is
      // not a LinearLayout fails with ClassCastException instead of the missing-view error.
      return new ActivityForexBinding((LinearLayout) rootView, listView, adViewContainer,
          tvAttribution, tvHeader, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
