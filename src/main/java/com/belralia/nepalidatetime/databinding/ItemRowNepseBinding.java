/*
 * Binds the item_row_nepse layout to thirteen typed fields: a RelativeLayout root that is also
 * stored as rlContainer, an ImageView, a nested RelativeLayout and ten TextViews. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds eleven children by id in a
 * fixed order, and rlContainer comes from the root with no lookup. It then builds the binding in
 * one constructor call or throws on the first missing id. Because the constructor takes every view
 * positionally, argument order at the call in bind must match its parameter order.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

public final class ItemRowNepseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMarker;

  /**
   * Holds a RelativeLayout found by id below the root. bind types its lookup as RelativeLayout, so
   * the view must be of that class.
   */
  @NonNull
  public final RelativeLayout llCompanyName;

  /**
   * Same object as rootView. It is filled from the root in bind without a lookup, so it can never
   * be the missing view.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClosingPrice;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvPreviousClosing;

  @NonNull
  public final TextView tvSN;

  @NonNull
  public final TextView tvTradedShares;

  @NonNull
  public final TextView tvTransactions;

  public ItemRowNepseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMarker,
      @NonNull RelativeLayout llCompanyName, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvAmount, @NonNull TextView tvClosingPrice, @NonNull TextView tvCompany,
      @NonNull TextView tvMax, @NonNull TextView tvMin, @NonNull TextView tvPreviousClosing,
      @NonNull TextView tvSN, @NonNull TextView tvTradedShares, @NonNull TextView tvTransactions) {
    this.rootView = rootView;
    this.ivMarker = ivMarker;
    this.llCompanyName = llCompanyName;
    this.rlContainer = rlContainer;
    this.tvAmount = tvAmount;
    this.tvClosingPrice = tvClosingPrice;
    this.tvCompany = tvCompany;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvPreviousClosing = tvPreviousClosing;
    this.tvSN = tvSN;
    this.tvTradedShares = tvTradedShares;
    this.tvTransactions = tvTransactions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowNepseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowNepseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It is attached on the next line when asked, which
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_row_nepse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowNepseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Eleven lookups run in field order, and the first null breaks out with id naming that view. A
    // row missing both tvMax and tvSN, for instance, reports tvMax.
    missingId: {
      id = R.id.ivMarker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.llCompanyName;
      RelativeLayout llCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyName == null) {
        break missingId;
      }

      // The root is cast at this point, after two successful lookups. So a wrong root type
      // surfaces as a ClassCastException only if ivMarker and llCompanyName were both found.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      // The remaining nine lookups are all TextViews, checked one after another. Each overwrites
      // id before searching, so the error path always names the view that failed.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvClosingPrice;
      TextView tvClosingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingPrice == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvPreviousClosing;
      TextView tvPreviousClosing = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousClosing == null) {
        break missingId;
      }

      id = R.id.tvSN;
      TextView tvSN = ViewBindings.findChildViewById(rootView, id);
      if (tvSN == null) {
        break missingId;
      }

      id = R.id.tvTradedShares;
      TextView tvTradedShares = ViewBindings.findChildViewById(rootView, id);
      if (tvTradedShares == null) {
        break missingId;
      }

      id = R.id.tvTransactions;
      TextView tvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactions == null) {
        break missingId;
      }

      // Thirteen arguments are passed positionally. rootView and rlContainer are the same root,
      // and the rest follow the constructor's parameter order exactly.
      return new ItemRowNepseBinding((RelativeLayout) rootView, ivMarker, llCompanyName, rlContainer,
          tvAmount, tvClosingPrice, tvCompany, tvMax, tvMin, tvPreviousClosing, tvSN,
          tvTradedShares, tvTransactions);
    }
    // Reached only by a break, with id set to the earliest absent child among the eleven looked
    // up. Its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
