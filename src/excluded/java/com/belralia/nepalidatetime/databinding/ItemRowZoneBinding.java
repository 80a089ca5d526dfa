/*
 * Binds item_row_zone, a RelativeLayout root holding a flag image, a LinearLayout and three text
 * views, to final typed fields. inflate builds the tree and passes it to bind, which checks five
 * children in order and throws on the first one missing. bind can also wrap a tree inflated
 * elsewhere. The root fills two fields, rootView and container, so only five of the seven fields
 * come from id lookups.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

public final class ItemRowZoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Taken from the root by a cast in bind, so container and rootView are the same object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubtitle;

  public ItemRowZoneBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView ivFlag, @NonNull LinearLayout llContents, @NonNull TextView tvCount,
      @NonNull TextView tvHeader, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivFlag = ivFlag;
    this.llContents = llContents;
    this.tvCount = tvCount;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_row_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing child can be reported.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ll_contents;
      LinearLayout llContents = ViewBindings.findChildViewById(rootView, id);
      if (llContents == null) {
        break missingId;
      }

      // Example: with iv_flag and ll_contents present but tv_count absent, id is R.id.tv_count
      // when the block is left, and tv_header and tv_subtitle are not searched.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root is cast a second time here for
      // the rootView argument.
      return new ItemRowZoneBinding((RelativeLayout) rootView, container, ivFlag, llContents,
          tvCount, tvHeader, tvSubtitle);
    }
    // Converts the int id left by the failing check into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
