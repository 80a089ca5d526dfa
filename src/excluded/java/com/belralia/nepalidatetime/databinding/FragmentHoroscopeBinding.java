/*
 * Gives typed access to the views of the fragment_horoscope layout: a list, a source row, a
 * refresh layout and two text views under a RelativeLayout root. The inflate overloads create the
 * layout and pass the root to bind. bind resolves each child by id and throws with the missing
 * child's resource name if any lookup fails. The constructor takes its arguments in a different
 * order from the field declarations, and bind keeps to that order.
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

public final class FragmentHoroscopeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSource;

  /**
   * The parameter order is llSource, listView, rootView, tvDate, tvSource, swipeRefreshLayout,
   * which is not the field order. Reordering these parameters means changing the call in bind to
   * match, or views end up in the wrong fields.
   */
  public FragmentHoroscopeBinding(@NonNull LinearLayout llSource, @NonNull ListView listView,
      @NonNull RelativeLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvSource,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.llSource = llSource;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDate = tvDate;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters are derived and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching happens only in the branch below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoroscopeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id on the missing view. The order is
    // list_view, ll_source, swipeRefreshLayout, tv_date, tv_source, and only the first missing one
    // is reported.
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_source;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      // The refresh layout is a descendant found by id, not the root, so it is separate from
      // rootView.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once every child has been found.
      return new FragmentHoroscopeBinding(llSource, listView, (RelativeLayout) rootView, tvDate,
          tvSource, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
