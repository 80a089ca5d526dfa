/*
 * Connects the views of the dialog_about layout to typed fields, so callers reach its buttons,
 * image views, layouts and text views without their own lookups. The inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind finds each required child by
 * ID in a fixed order, then calls the constructor with all of them. The resulting object holds
 * only final references and keeps no other state; its root must be a ScrollView, as the cast in
 * bind requires.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

public final class DialogAboutBinding implements ViewBinding {
  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnEula;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView navFb;

  @NonNull
  public final ImageView navInsta;

  @NonNull
  public final RelativeLayout rlSocial;

  @NonNull
  public final LinearLayout socialLogos;

  @NonNull
  public final TextView tvAboutContent;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvSocialLinks;

  /**
   * Bound to the child whose ID is R.id.view; it is typed as plain View, so a widget of any kind
   * with that ID satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Stores the root and the thirteen children exactly as passed. bind is the usual caller, and it
   * has already checked that none of them is null.
   */
  public DialogAboutBinding(@NonNull ScrollView rootView, @NonNull Button btnEmail,
      @NonNull Button btnEula, @NonNull Button btnRate, @NonNull RelativeLayout container,
      @NonNull ImageView ivTwitter, @NonNull ImageView navFb, @NonNull ImageView navInsta,
      @NonNull RelativeLayout rlSocial, @NonNull LinearLayout socialLogos,
      @NonNull TextView tvAboutContent, @NonNull TextView tvCatName, @NonNull TextView tvSocialLinks,
      @NonNull View view) {
    this.root = rootView;
    this.btnEmail = btnEmail;
    this.btnEula = btnEula;
    this.btnRate = btnRate;
    this.container = container;
    this.ivTwitter = ivTwitter;
    this.navFb = navFb;
    this.navInsta = navInsta;
    this.rlSocial = rlSocial;
    this.socialLogos = socialLogos;
    this.tvAboutContent = tvAboutContent;
    this.tvCatName = tvCatName;
    this.tvSocialLinks = tvSocialLinks;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root without a
   * cast.
   */
  @NonNull
  @Override
  public ScrollView getRoot() {
    return root;
  }

  /**
   * Set once by the constructor; it is the same view object that bind received.
   */
  public final ScrollView root;

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // parent while leaving the view unattached; attaching happens below, only on request.
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller that asks to attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the failing ID, which
    // skips the constructor. The first missing view in this order is the one reported: if both
    // btnEula and view are absent, btnEula is named and the later lookups never run.
    missingId: {
      id = R.id.btnEmail;
      Button btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnEula;
      Button btnEula = ViewBindings.findChildViewById(rootView, id);
      if (btnEula == null) {
        break missingId;
      }

      id = R.id.btnRate;
      Button btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      id = R.id.rlSocial;
      RelativeLayout rlSocial = ViewBindings.findChildViewById(rootView, id);
      if (rlSocial == null) {
        break missingId;
      }

      id = R.id.social_logos;
      LinearLayout socialLogos = ViewBindings.findChildViewById(rootView, id);
      if (socialLogos == null) {
        break missingId;
      }

      id = R.id.tv_aboutContent;
      TextView tvAboutContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutContent == null) {
        break missingId;
      }

      id = R.id.tv_catName;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.tv_social_links;
      TextView tvSocialLinks = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialLinks == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the bound tree's root is not a ScrollView.
      return new DialogAboutBinding((ScrollView) rootView, btnEmail, btnEula, btnRate, container,
          ivTwitter, navFb, navInsta, rlSocial, socialLogos, tvAboutContent, tvCatName,
          tvSocialLinks, view);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
