/*
 * Gives typed access to the views of the fragment_news layout: a bottom navigation bar, a
 * HorizontalScrollView, a LinearLayout, a list, an empty-state container and a refresh layout. The
 * inflate overloads build the layout from its resource and pass the root to bind. bind finds each
 * required child by id, then calls the constructor. It throws with the resource name of the first
 * child it cannot find, so a returned binding always has all seven fields set.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public final class FragmentNewsBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. bind casts it to RelativeLayout only after every child
   * lookup has succeeded.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * A descendant found under the id hSv; the field keeps that name as it is.
   */
  @NonNull
  public final HorizontalScrollView hSv;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull HorizontalScrollView hSv,
      @NonNull LinearLayout linear, @NonNull ListView listView, @NonNull LinearLayout llEmpty,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.hSv = hSv;
    this.linear = linear;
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
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, since attachToRoot is false. A true
    // attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break out of this block leaves id naming the missing
    // view. The order bottom_nav, hSv, linear, list_view, ll_empty, swipeRefreshLayout decides
    // which one is reported when several are absent.
    missingId: {
      id = R.id.bottom_nav;
      // The generic result is cast to BottomNavigationView on assignment. A view with this id but
      // another class throws ClassCastException rather than taking the missing-view path.
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.hSv;
      HorizontalScrollView hSv = ViewBindings.findChildViewById(rootView, id);
      if (hSv == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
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

      // The root is cast only here, so a root of the wrong type fails after all six children have
      // been found.
      return new FragmentNewsBinding((RelativeLayout) rootView, bottomNav, hSv, linear, listView,
          llEmpty, swipeRefreshLayout);
    }
    // getResourceName gives the package:type/entry form of the id, for example one ending in
    // id/hSv, which the message appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
