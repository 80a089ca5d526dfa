/*
 * Binds the nav_header_main layout: a RelativeLayout root holding a LinearLayout and three text
 * views. The inflate methods build the view tree unattached and then call bind. bind looks the
 * children up by ID in a fixed order, stops at the first one missing, and reports it by resource
 * name. The root appears twice, as rootView and rlNavHeader.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout main;

  /**
   * Same object as rootView; bind takes it from the root view itself.
   */
  @NonNull
  public final RelativeLayout rlNavHeader;

  @NonNull
  public final TextView tvNavDate;

  @NonNull
  public final TextView tvNavDonate;

  @NonNull
  public final TextView tvNavUpgrade;

  public NavHeaderMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout main,
      @NonNull RelativeLayout rlNavHeader, @NonNull TextView tvNavDate,
      @NonNull TextView tvNavDonate, @NonNull TextView tvNavUpgrade) {
    this.rootView = rootView;
    this.main = main;
    this.rlNavHeader = rlNavHeader;
    this.tvNavDate = tvNavDate;
    this.tvNavDonate = tvNavDonate;
    this.tvNavUpgrade = tvNavUpgrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root instead of parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so after a break id holds the first missing view's
    // ID. For example, if tv_nav_date is absent, tv_nav_donate and tv_nav_upgrade are never
    // checked.
    missingId: {
      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // No lookup here, so id is unchanged; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout rlNavHeader = (RelativeLayout) rootView;

      id = R.id.tv_nav_date;
      TextView tvNavDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNavDate == null) {
        break missingId;
      }

      id = R.id.tv_nav_donate;
      TextView tvNavDonate = ViewBindings.findChildViewById(rootView, id);
      if (tvNavDonate == null) {
        break missingId;
      }

      id = R.id.tv_nav_upgrade;
      TextView tvNavUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvNavUpgrade == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new NavHeaderMainBinding((RelativeLayout) rootView, main, rlNavHeader, tvNavDate,
          tvNavDonate, tvNavUpgrade);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
