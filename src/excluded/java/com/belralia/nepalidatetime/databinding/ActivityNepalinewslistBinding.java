/*
 * Binds R.layout.activity_nepalinewslist to a typed object holding its root RelativeLayout and
 * four views looked up beneath it. inflate builds the tree and hands it to bind. bind either
 * returns an object with every final field set or throws naming the first missing ID, never a
 * partly filled one.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belralia.nepalidatetime.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityNepalinewslistBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adViewContainer;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores the arguments without null checks; the annotations are not enforced at run time.
   */
  public ActivityNepalinewslistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adViewContainer, @NonNull FloatingActionButton fab,
      @NonNull ViewPager pager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.fab = fab;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNepalinewslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNepalinewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root rather than the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_nepalinewslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when two views are missing only the earlier one is named;
   * with both fab and pager absent, the message names fab.
   */
  @NonNull
  public static ActivityNepalinewslistBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.adView_container;
      RelativeLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and this happens
      // only after all four lookups have succeeded.
      return new ActivityNepalinewslistBinding((RelativeLayout) rootView, adViewContainer, fab,
          pager, tabLayout);
    }
    // Only a break reaches this line, so id always belongs to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
