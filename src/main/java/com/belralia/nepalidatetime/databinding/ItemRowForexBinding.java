/*
 * Maps the item_row_forex layout onto typed fields: a RelativeLayout root with one ImageView and
 * four TextViews. The inflate overloads inflate and hand off to bind. bind locates each child by
 * id, returns a fully populated binding only when all five exist, and otherwise throws a
 * NullPointerException naming the first one missing.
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

public final class ItemRowForexBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvUnit;

  public ItemRowForexBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFlag,
      @NonNull TextView tvBuy, @NonNull TextView tvCurrency, @NonNull TextView tvSell,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvBuy = tvBuy;
    this.tvCurrency = tvCurrency;
    this.tvSell = tvSell;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowForexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching; the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowForexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is deferred to the check below,
    // which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.item_row_forex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowForexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On any failed lookup, control leaves this block with id set to that view's id, and the
    // return at its end is skipped.
    missingId: {
      // Order of checks is ivFlag, tvBuy, tvCurrency, tvSell, tvUnit. The earliest absent view is
      // the one reported.
      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a non-RelativeLayout root that
      // does have every child fails with a ClassCastException.
      return new ItemRowForexBinding((RelativeLayout) rootView, ivFlag, tvBuy, tvCurrency, tvSell,
          tvUnit);
    }
    // The resource name, in package:id/entry form, is appended to the fixed message. For example,
    // an absent tvSell yields a message ending in id/tvSell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
