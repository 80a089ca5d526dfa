/*
 * Binds list_header_weather, a RelativeLayout root with four text views: tvMaxWeather,
 * tvMinWeather, tvRainFall and tvStation. inflate builds the tree and hands it to bind. bind
 * searches the four children in that order and throws a NullPointerException naming the first one
 * missing. The ids tv_rain_fall and tv_station also appear in item_row_weather, but each bind
 * searches only the tree it is given, so the shared names never mix views from the two layouts.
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

public final class ListHeaderWeatherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvMaxWeather;

  @NonNull
  public final TextView tvMinWeather;

  @NonNull
  public final TextView tvRainFall;

  @NonNull
  public final TextView tvStation;

  public ListHeaderWeatherBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMaxWeather, @NonNull TextView tvMinWeather,
      @NonNull TextView tvRainFall, @NonNull TextView tvStation) {
    this.rootView = rootView;
    this.tvMaxWeather = tvMaxWeather;
    this.tvMinWeather = tvMinWeather;
    this.tvRainFall = tvRainFall;
    this.tvStation = tvStation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; the view is attached by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_header_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Example: if tv_max_weather and tv_min_weather are found but tv_rain_fall is not, the block
      // is left with id set to R.id.tv_rain_fall and tv_station is never searched.
      id = R.id.tv_max_weather;
      TextView tvMaxWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxWeather == null) {
        break missingId;
      }

      id = R.id.tv_min_weather;
      TextView tvMinWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvMinWeather == null) {
        break missingId;
      }

      id = R.id.tv_rain_fall;
      TextView tvRainFall = ViewBindings.findChildViewById(rootView, id);
      if (tvRainFall == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded; a root that is not a RelativeLayout then
      // throws ClassCastException.
      return new ListHeaderWeatherBinding((RelativeLayout) rootView, tvMaxWeather, tvMinWeather,
          tvRainFall, tvStation);
    }
    // The message holds the full resource name of the missing id, which is easier to trace than
    // the int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
