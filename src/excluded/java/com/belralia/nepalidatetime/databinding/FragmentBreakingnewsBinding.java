/*
 * Gives typed access to the views of the fragment_breakingnews layout, so callers reach each view
 * without their own lookups. Both inflate overloads build the layout from its resource and pass
 * the root to bind. bind can also be called by itself on a view inflated elsewhere. It resolves
 * every required child by id and then calls the constructor. If any child is missing it throws, so
 * an instance either has every field set or is never created.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentBreakingnewsBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns. It is the same object as contentDateConverter, because
   * bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * Not found by id: bind sets this field to the root view itself, so changes made through it also
   * apply to rootView.
   */
  @NonNull
  public final RelativeLayout contentDateConverter;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentBreakingnewsBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull RelativeLayout contentDateConverter,
      @NonNull FrameLayout flEmpty, @NonNull ListView listView, @NonNull LinearLayout llEmpty,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.contentDateConverter = contentDateConverter;
    this.flEmpty = flEmpty;
    this.listView = listView;
    this.llEmpty = llEmpty;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreakingnewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreakingnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive the root's layout
    // parameters from the parent but leaves attaching to the branch below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_breakingnews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreakingnewsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this labelled block therefore
    // leaves id holding the missing view's id. Lookups run in the order bottom_nav, fl_empty,
    // list_view, ll_empty, swipeRefreshLayout, so if several views are absent only the first is
    // reported.
    missingId: {
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here, before fl_empty is searched.
      RelativeLayout contentDateConverter = (RelativeLayout) rootView;

      id = R.id.fl_empty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentBreakingnewsBinding((RelativeLayout) rootView, bottomNav,
          contentDateConverter, flEmpty, listView, llEmpty, swipeRefreshLayout);
    }
    // getResourceName turns the int id into its package:type/entry name, such as one ending in
    // id/ll_empty, and the message is built from that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
