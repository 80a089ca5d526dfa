/*
 * Binds R.layout.activity_nepse to a typed object holding its root RelativeLayout and fourteen
 * views looked up beneath it, including two buttons, a list and several text views. The inflate
 * overloads build the tree and pass it to bind. bind runs the lookups in a fixed order and stops
 * at the first null. The result is either a fully populated object whose final fields never
 * change, or an exception naming the missing ID. No field other than rootView refers to the root.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

public final class ActivityNepseBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout only in the final constructor
   * call, after all lookups succeed.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adViewContainer;

  @NonNull
  public final Button btnTrendingDown;

  @NonNull
  public final Button btnTrendingUp;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final LinearLayout llSrc;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final LinearLayout llTrend;

  @NonNull
  public final TextView tvAttribution;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalTradedShares;

  @NonNull
  public final TextView tvTotalTransactions;

  /**
   * Stores each argument as given; nothing here checks that the views belong to one tree, so
   * building one directly bypasses the checks bind performs.
   */
  public ActivityNepseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adViewContainer, @NonNull Button btnTrendingDown,
      @NonNull Button btnTrendingUp, @NonNull CardView cardView, @NonNull ListView listView,
      @NonNull LinearLayout llContents, @NonNull LinearLayout llSrc, @NonNull LinearLayout llSummary,
      @NonNull LinearLayout llTrend, @NonNull TextView tvAttribution, @NonNull TextView tvDate,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalTradedShares,
      @NonNull TextView tvTotalTransactions) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnTrendingDown = btnTrendingDown;
    this.btnTrendingUp = btnTrendingUp;
    this.cardView = cardView;
    this.listView = listView;
    this.llContents = llContents;
    this.llSrc = llSrc;
    this.llSummary = llSummary;
    this.llTrend = llTrend;
    this.tvAttribution = tvAttribution;
    this.tvDate = tvDate;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalTradedShares = tvTotalTradedShares;
    this.tvTotalTransactions = tvTotalTransactions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNepseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, a non-null parent is required, since the new root is added to it
   * directly after inflation.
   */
  @NonNull
  public static ActivityNepseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root rather than the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_nepse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fourteen lookups run in the order written; if only ll_trend is missing, the eight before it
   * succeed, id holds R.id.ll_trend at the break, and the message names it.
   */
  @NonNull
  public static ActivityNepseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.adView_container;
      RelativeLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btn_trending_down;
      // A view found under this ID that is not a Button fails at this assignment with
      // ClassCastException, not with the missing-view message.
      Button btnTrendingDown = ViewBindings.findChildViewById(rootView, id);
      if (btnTrendingDown == null) {
        break missingId;
      }

      id = R.id.btn_trending_up;
      Button btnTrendingUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTrendingUp == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_contents;
      LinearLayout llContents = ViewBindings.findChildViewById(rootView, id);
      if (llContents == null) {
        break missingId;
      }

      id = R.id.ll_src;
      LinearLayout llSrc = ViewBindings.findChildViewById(rootView, id);
      if (llSrc == null) {
        break missingId;
      }

      id = R.id.ll_summary;
      LinearLayout llSummary = ViewBindings.findChildViewById(rootView, id);
      if (llSummary == null) {
        break missingId;
      }

      id = R.id.ll_trend;
      LinearLayout llTrend = ViewBindings.findChildViewById(rootView, id);
      if (llTrend == null) {
        break missingId;
      }

      id = R.id.tv_attribution;
      TextView tvAttribution = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribution == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_traded_shares;
      TextView tvTotalTradedShares = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTradedShares == null) {
        break missingId;
      }

      id = R.id.tv_total_transactions;
      TextView tvTotalTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTransactions == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a RelativeLayout is reported only after
      // every lookup has passed.
      return new ActivityNepseBinding((RelativeLayout) rootView, adViewContainer, btnTrendingDown,
          btnTrendingUp, cardView, listView, llContents, llSrc, llSummary, llTrend, tvAttribution,
          tvDate, tvTotalAmount, tvTotalTradedShares, tvTotalTransactions);
    }
    // Reached only by a break; getResourceName gives the package:type/entry name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with that name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
