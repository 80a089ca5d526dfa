/*
 * Binds the item_grid_video_category layout to typed fields: a RelativeLayout root, which is
 * stored twice, plus an ImageView and a TextView under it. inflate builds the view tree and hands
 * its root to bind. bind resolves the two children by id and either returns a complete binding or
 * throws naming the absent id.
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

public final class ItemGridVideoCategoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ImageView tvCatLogo;

  @NonNull
  public final TextView tvCatName;

  public ItemGridVideoCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull ImageView tvCatLogo,
      @NonNull TextView tvCatName) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvCatLogo = tvCatLogo;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridVideoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive root layout params from, and the view is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridVideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. Attaching is done separately below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_video_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridVideoCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with a
      // ClassCastException rather than the missing-view error.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvCatLogo;
      ImageView tvCatLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvCatLogo == null) {
        break missingId;
      }

      id = R.id.tvCatName;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      return new ItemGridVideoCategoryBinding((RelativeLayout) rootView, rlContainer, tvCatLogo,
          tvCatName);
    }
    // id is tvCatLogo if the image was absent, or tvCatName if only the text was absent. The name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
