/*
 * Binds the widget_event layout: an app logo image, a ListView and an empty-state text, all under
 * a RelativeLayout root. The inflate methods build the view tree without attaching it and hand the
 * root to bind. bind finds the three children by ID in order and exposes the root as both rootView
 * and rlMain.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

public final class WidgetEventBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ListView listView;

  /**
   * Same object as rootView; bind takes it from the root view itself.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView widgetEmptyViewText;

  public WidgetEventBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppLogo,
      @NonNull ListView listView, @NonNull RelativeLayout rlMain,
      @NonNull TextView widgetEmptyViewText) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.listView = listView;
    this.rlMain = rlMain;
    this.widgetEmptyViewText = widgetEmptyViewText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. A true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.widget_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEventBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the first missing view, which
    // the code below turns into a resource name.
    missingId: {
      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast, not searched for, so id keeps the previous lookup's value. A
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.widget_empty_view_text;
      TextView widgetEmptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (widgetEmptyViewText == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view.
      return new WidgetEventBinding((RelativeLayout) rootView, ivAppLogo, listView, rlMain,
          widgetEmptyViewText);
    }
    // Error path for a missing child; the message carries the resource name of that child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
