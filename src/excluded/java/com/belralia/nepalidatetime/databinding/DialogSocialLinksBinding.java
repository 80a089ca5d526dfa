/*
 * Binds the views of the dialog_social_links layout, whose root is a RelativeLayout, to typed
 * fields for three image views, a logo row, a text view and a plain view. The inflate overloads
 * create the tree from the layout and hand its root to bind. bind resolves each required child by
 * ID and then constructs the binding. container is not searched for, because it is the root view
 * itself, so container and root refer to one object.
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

public final class DialogSocialLinksBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView navFb;

  @NonNull
  public final ImageView navInsta;

  @NonNull
  public final LinearLayout socialLogos;

  @NonNull
  public final TextView tvSocialLinks;

  @NonNull
  public final View view;

  public DialogSocialLinksBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView ivTwitter, @NonNull ImageView navFb,
      @NonNull ImageView navInsta, @NonNull LinearLayout socialLogos,
      @NonNull TextView tvSocialLinks, @NonNull View view) {
    this.root = rootView;
    this.container = container;
    this.ivTwitter = ivTwitter;
    this.navFb = navFb;
    this.navInsta = navInsta;
    this.socialLogos = socialLogos;
    this.tvSocialLinks = tvSocialLinks;
    this.view = view;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public final RelativeLayout root;

  @NonNull
  public static DialogSocialLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent;
    // the addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_social_links, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialLinksBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout therefore fails with
      // ClassCastException rather than the missing-view exception.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_twitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.navFb;
      ImageView navFb = ViewBindings.findChildViewById(rootView, id);
      if (navFb == null) {
        break missingId;
      }

      id = R.id.navInsta;
      ImageView navInsta = ViewBindings.findChildViewById(rootView, id);
      if (navInsta == null) {
        break missingId;
      }

      id = R.id.social_logos;
      LinearLayout socialLogos = ViewBindings.findChildViewById(rootView, id);
      if (socialLogos == null) {
        break missingId;
      }

      id = R.id.tv_social_links;
      TextView tvSocialLinks = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialLinks == null) {
        break missingId;
      }

      // The field is typed as View, so any widget carrying this ID is accepted.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogSocialLinksBinding((RelativeLayout) rootView, container, ivTwitter, navFb,
          navInsta, socialLogos, tvSocialLinks, view);
    }
    // Reached only through a break, so id holds the first ID, in lookup order, that had no
    // matching view below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
