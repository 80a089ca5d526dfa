/*
 * Wraps the news-row layout, a CardView root holding two images, two LinearLayouts and four text
 * views, so callers reach each child through a typed final field instead of repeated lookups.
 * Either inflate overload builds the view tree and passes it to bind. bind checks the children in
 * a fixed order and fails on the first one that is absent. bind can also be called on its own for
 * a tree inflated elsewhere. Every field is set once in the constructor, so one instance stays
 * tied to one inflated row.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

public final class ItemRowNewsListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Not found by id: bind fills this by casting the root, so cardView and rootView always refer to
   * the same CardView object.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llNewsImage;

  @NonNull
  public final LinearLayout llViews;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvVisits;

  public ItemRowNewsListBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivNewsImage, @NonNull ImageView ivShare, @NonNull LinearLayout llNewsImage,
      @NonNull LinearLayout llViews, @NonNull TextView tvCatName, @NonNull TextView tvDate,
      @NonNull TextView tvIntro, @NonNull TextView tvVisits) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivNewsImage = ivNewsImage;
    this.ivShare = ivShare;
    this.llNewsImage = llNewsImage;
    this.llViews = llViews;
    this.tvCatName = tvCatName;
    this.tvDate = tvDate;
    this.tvIntro = tvIntro;
    this.tvVisits = tvVisits;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind received as its root view.
    return rootView;
  }

  @NonNull
  public static ItemRowNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container, and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed although attachToRoot is false, so the inflater can build layout params for
    // the root from it; attaching is done by hand below, and parent must be non-null when
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.item_row_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowNewsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast rather than searched for, so a root that is not a CardView fails here
      // with ClassCastException before any child is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_news_image;
      ImageView ivNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_news_image;
      LinearLayout llNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (llNewsImage == null) {
        break missingId;
      }

      id = R.id.ll_views;
      LinearLayout llViews = ViewBindings.findChildViewById(rootView, id);
      if (llViews == null) {
        break missingId;
      }

      id = R.id.tv_cat_name;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      // Example: if every view but tv_date is present, the first four lookups pass, the block is
      // left here with id still R.id.tv_date, and tv_intro and tv_visits are never looked up.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_visits;
      TextView tvVisits = ViewBindings.findChildViewById(rootView, id);
      if (tvVisits == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ItemRowNewsListBinding((CardView) rootView, cardView, ivNewsImage,
          ivShare, llNewsImage, llViews, tvCatName, tvDate, tvIntro, tvVisits);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
