/*
 * Binds the dialog_event_info layout, rooted at a ScrollView, to typed fields for an ad container,
 * a close button, two cards, an image and two text views. The inflate overloads build the tree
 * from the layout and hand the root to bind. bind resolves every child by ID in a fixed order,
 * stops at the first absent one, and otherwise passes all seven to the constructor. Nothing is
 * held besides these final references.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

public final class DialogEventInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout adViewContainer;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final CardView cardView;

  /**
   * A second CardView, separate from cardView, with its own ID cardView1; the two are looked up
   * independently.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView ivEventImage;

  @NonNull
  public final TextView tvEventContent;

  @NonNull
  public final TextView tvEventName;

  public DialogEventInfoBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout adViewContainer, @NonNull Button btnClose,
      @NonNull CardView cardView, @NonNull CardView cardView1, @NonNull ImageView ivEventImage,
      @NonNull TextView tvEventContent, @NonNull TextView tvEventName) {
    this.root = rootView;
    this.adViewContainer = adViewContainer;
    this.btnClose = btnClose;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.ivEventImage = ivEventImage;
    this.tvEventContent = tvEventContent;
    this.tvEventName = tvEventName;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return root;
  }

  /**
   * Set once in the constructor; it is the same object as the view given to bind.
   */
  public final ScrollView root;

  @NonNull
  public static DialogEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to build layout params; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.dialog_event_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, because it is called on parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A failed lookup leaves this block with id set to the failing ID. For example, a layout
    // lacking ivEventImage reports that ID, and tvEventContent and tvEventName are not searched.
    missingId: {
      id = R.id.ad_view_container;
      RelativeLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.ivEventImage;
      ImageView ivEventImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEventImage == null) {
        break missingId;
      }

      id = R.id.tvEventContent;
      TextView tvEventContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEventContent == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      // The cast to ScrollView happens after all seven lookups, so a root of another type fails
      // with ClassCastException only once every child has been found.
      return new DialogEventInfoBinding((ScrollView) rootView, adViewContainer, btnClose, cardView,
          cardView1, ivEventImage, tvEventContent, tvEventName);
    }
    // getResourceName maps the ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
