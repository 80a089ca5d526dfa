/*
 * Gives typed access to the views of the fragment_dashboard layout: a card, a grid, a notification
 * button, several containers, a row of text views and a ViewPager2. The inflate overloads create
 * the layout and pass its root to bind. bind looks up each required child by id, then builds the
 * instance through the constructor. A missing child stops binding with an exception naming its
 * resource, so a returned binding always has all nineteen fields set.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belralia.nepalidatetime.R;

import vellara.feature.home.dashboard.UI.ExpandableGridView;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The root of the layout, and the same object as swipeRefreshLayout: bind casts the root once
   * for each argument.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ExpandableGridView gridView;

  @NonNull
  public final ImageButton ivNotification;

  @NonNull
  public final LinearLayout llDateTime;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlEventDash;

  /**
   * Not a separate child. bind assigns the root itself here, so refresh settings made through this
   * field act on the whole layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAmPmNepal;

  @NonNull
  public final TextView tvDateStringNepal;

  @NonNull
  public final TextView tvEnglishDate;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvSunRise;

  @NonNull
  public final TextView tvSunSet;

  @NonNull
  public final TextView tvTimeString;

  @NonNull
  public final TextView tvUpcomingEvent;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final ViewPager2 viewPagerEvents;

  public FragmentDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView cardView, @NonNull ExpandableGridView gridView,
      @NonNull ImageButton ivNotification, @NonNull LinearLayout llDateTime,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlEventDash, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAmPmNepal, @NonNull TextView tvDateStringNepal,
      @NonNull TextView tvEnglishDate, @NonNull TextView tvEvent, @NonNull TextView tvSunRise,
      @NonNull TextView tvSunSet, @NonNull TextView tvTimeString, @NonNull TextView tvUpcomingEvent,
      @NonNull TextView tvViewAll, @NonNull ViewPager2 viewPagerEvents) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.gridView = gridView;
    this.ivNotification = ivNotification;
    this.llDateTime = llDateTime;
    this.rlContainer = rlContainer;
    this.rlDate = rlDate;
    this.rlEventDash = rlEventDash;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAmPmNepal = tvAmPmNepal;
    this.tvDateStringNepal = tvDateStringNepal;
    this.tvEnglishDate = tvEnglishDate;
    this.tvEvent = tvEvent;
    this.tvSunRise = tvSunRise;
    this.tvSunSet = tvSunSet;
    this.tvTimeString = tvTimeString;
    this.tvUpcomingEvent = tvUpcomingEvent;
    this.tvViewAll = tvViewAll;
    this.viewPagerEvents = viewPagerEvents;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The branch below attaches the view only when asked, and
    // it needs a non-null parent to do so, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so when the code breaks out of this block, id names the
    // view that was not found. The search order is fixed: cardView through rlEventDash, the root
    // cast, then the text views and viewPagerEvents. When several views are missing, the first in
    // this order is the one reported.
    missingId: {
      id = R.id.cardView;
      // findChildViewById returns a generic type, so the assignment casts the result. A view that
      // has the right id but a different class throws ClassCastException instead of taking the
      // missing-view path.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.gridView;
      ExpandableGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageButton ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.llDateTime;
      LinearLayout llDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rlDate;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rlEventDash;
      RelativeLayout rlEventDash = ViewBindings.findChildViewById(rootView, id);
      if (rlEventDash == null) {
        break missingId;
      }

      // The root cast comes after seven successful lookups. A root that is not a
      // SwipeRefreshLayout throws ClassCastException only if those views are all present;
      // otherwise the missing-view error wins.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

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

      id = R.id.tvEnglishDate;
      TextView tvEnglishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishDate == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvSunRise;
      TextView tvSunRise = ViewBindings.findChildViewById(rootView, id);
      if (tvSunRise == null) {
        break missingId;
      }

      id = R.id.tvSunSet;
      TextView tvSunSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSunSet == null) {
        break missingId;
      }

      id = R.id.tvTimeString;
      TextView tvTimeString = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeString == null) {
        break missingId;
      }

      id = R.id.tvUpcomingEvent;
      TextView tvUpcomingEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingEvent == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.viewPagerEvents;
      ViewPager2 viewPagerEvents = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerEvents == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and swipeRefreshLayout end up as
      // the same reference.
      return new FragmentDashboardBinding((SwipeRefreshLayout) rootView, cardView, gridView,
          ivNotification, llDateTime, rlContainer, rlDate, rlEventDash, swipeRefreshLayout,
          tvAmPmNepal, tvDateStringNepal, tvEnglishDate, tvEvent, tvSunRise, tvSunSet, tvTimeString,
          tvUpcomingEvent, tvViewAll, viewPagerEvents);
    }
    // Turns the recorded int id into its package:type/entry resource name, for example one ending
    // in id/tvSunSet, and throws with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
