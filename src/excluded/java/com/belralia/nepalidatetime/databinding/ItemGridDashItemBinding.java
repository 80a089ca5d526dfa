/*
 * Binds the item_grid_dash_item layout, whose RelativeLayout root also serves as the container, to
 * an ImageView and a TextView found beneath it. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each child and fails fast on the first one that is missing.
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

public final class ItemGridDashItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the same object as rootView. bind assigns the cast root to both fields, so changes
   * made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ImageView tvLogo;

  @NonNull
  public final TextView tvName;

  public ItemGridDashItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull ImageView tvLogo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvLogo = tvLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridDashItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridDashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below, so passing
    // attachToParent as true with a null parent throws.
    View root = inflater.inflate(R.layout.item_grid_dash_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridDashItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and can never be the missing view.
      // Only the two children looked up below can lead to the error path.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvLogo;
      ImageView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGridDashItemBinding((RelativeLayout) rootView, rlContainer, tvLogo, tvName);
    }
    // Reached only through a break. id is whichever of tvLogo or tv_name was not found first,
    // tried in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
