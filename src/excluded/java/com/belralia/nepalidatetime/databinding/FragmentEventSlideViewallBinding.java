/*
 * Gives typed access to the three views of the fragment_event_slide_viewall layout: the card root,
 * a container and a text view. The inflate overloads create the layout and pass its root to bind.
 * bind looks up the two required children and throws, naming the resource, if either is absent.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

public final class FragmentEventSlideViewallBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvViewAll;

  public FragmentEventSlideViewallBinding(@NonNull CardView rootView, @NonNull CardView cardView1,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.rlContainer = rlContainer;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventSlideViewallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventSlideViewallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the branch calls addView on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_event_slide_viewall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventSlideViewallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException first. This field and rootView then share one object.
      CardView cardView1 = (CardView) rootView;

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new FragmentEventSlideViewallBinding((CardView) rootView, cardView1, rlContainer,
          tvViewAll);
    }
    // rlContainer is searched before tvViewAll, so if both are missing the message names
    // rlContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
