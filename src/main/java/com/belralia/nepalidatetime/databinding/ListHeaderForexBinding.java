/*
 * Binds list_header_forex, a RelativeLayout root holding four text views: tvBuy, tvCurrency,
 * tvSell and tvUnit. Both inflate overloads create the layout and pass it to bind. bind looks up
 * each child by id in that order, and the first lookup that returns null ends the search with a
 * NullPointerException naming that id. Each instance holds final references to one inflated tree.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

public final class ListHeaderForexBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvUnit;

  public ListHeaderForexBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBuy,
      @NonNull TextView tvCurrency, @NonNull TextView tvSell, @NonNull TextView tvUnit) {
    this.rootView = rootView;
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
  public static ListHeaderForexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderForexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params even though attachToRoot is false; addView below
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_header_forex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderForexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Example: if tv_buy is present but tv_currency is absent, the next check leaves the block
      // with id set to R.id.tv_currency, and tv_sell and tv_unit are not searched.
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ListHeaderForexBinding((RelativeLayout) rootView, tvBuy, tvCurrency, tvSell,
          tvUnit);
    }
    // Resolves the int id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
