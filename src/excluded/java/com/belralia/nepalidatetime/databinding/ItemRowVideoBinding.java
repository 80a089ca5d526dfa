/*
 * Exposes the item_row_video layout as final typed fields. The layout has a LinearLayout root
 * holding a share button, a CardView, a LinearLayout, an image and three text views for the title,
 * the description and tvViews. Both inflate overloads create the tree and call bind, and bind can
 * also wrap a tree inflated elsewhere. Unlike the news row, the CardView here is a child found by
 * id, not the root, so every field except rootView comes from a lookup that can fail.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

public final class ItemRowVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  /**
   * Found as a descendant by the id cardView, so it is a different object from rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llViews;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView videoDescription;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final TextView videoTitle;

  public ItemRowVideoBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull CardView cardView, @NonNull LinearLayout llViews, @NonNull TextView tvViews,
      @NonNull TextView videoDescription, @NonNull ImageView videoThumbnail,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.cardView = cardView;
    this.llViews = llViews;
    this.tvViews = tvViews;
    this.videoDescription = videoDescription;
    this.videoThumbnail = videoThumbnail;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; when attachToParent is true it must be non-null, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.item_row_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_share;
      // Lookups run in the same order as the fields, so only the first missing id is reported: if
      // both video_thumbnail and video_title are absent, the message names video_thumbnail alone.
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ll_views;
      LinearLayout llViews = ViewBindings.findChildViewById(rootView, id);
      if (llViews == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.video_description;
      TextView videoDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root cast runs after all seven lookups, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new ItemRowVideoBinding((LinearLayout) rootView, btnShare, cardView, llViews, tvViews,
          videoDescription, videoThumbnail, videoTitle);
    }
    // Turns the int id left by the failing check into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
