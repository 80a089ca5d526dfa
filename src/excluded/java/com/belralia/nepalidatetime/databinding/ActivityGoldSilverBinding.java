/*
 * Turns the layout R.layout.activity_gold_silver into a typed object holding a reference to each
 * of its required views, so callers read fields instead of searching by ID. Either inflate
 * overload builds the view tree and passes it to bind. bind finds each required view below the
 * root and hands them all to the constructor. The only state is the set of final fields, filled
 * once and never reassigned. If any required view is missing, bind throws instead of returning a
 * partly filled object.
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
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

/**
 * Every field is final and set once by the constructor; bind is the path that checks the views
 * exist before constructing.
 */
public final class ActivityGoldSilverBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adViewContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView ivFineGold10gram;

  @NonNull
  public final ImageView ivFineGold1tola;

  @NonNull
  public final ImageView ivSilver10gram;

  @NonNull
  public final ImageView ivSilver1tola;

  @NonNull
  public final ImageView ivTejabigold10gram;

  @NonNull
  public final ImageView ivTejabigold1tola;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for it among
   * the children.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAttribution;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFineGoldName;

  @NonNull
  public final TextView tvPer10gramFineGoldPrice;

  @NonNull
  public final TextView tvPer10gramSilverPrice;

  @NonNull
  public final TextView tvPer10gramTejabiGoldPrice;

  @NonNull
  public final TextView tvPer1TolaFineGoldPrice;

  @NonNull
  public final TextView tvPer1tolaSilverPrice;

  @NonNull
  public final TextView tvPer1tolaTejabiGoldPrice;

  @NonNull
  public final TextView tvSilverName;

  public ActivityGoldSilverBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adViewContainer, @NonNull CardView cardView,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull ImageView ivFineGold10gram,
      @NonNull ImageView ivFineGold1tola, @NonNull ImageView ivSilver10gram,
      @NonNull ImageView ivSilver1tola, @NonNull ImageView ivTejabigold10gram,
      @NonNull ImageView ivTejabigold1tola, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llSource, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAttribution, @NonNull TextView tvDate, @NonNull TextView tvFineGoldName,
      @NonNull TextView tvPer10gramFineGoldPrice, @NonNull TextView tvPer10gramSilverPrice,
      @NonNull TextView tvPer10gramTejabiGoldPrice, @NonNull TextView tvPer1TolaFineGoldPrice,
      @NonNull TextView tvPer1tolaSilverPrice, @NonNull TextView tvPer1tolaTejabiGoldPrice,
      @NonNull TextView tvSilverName) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.ivFineGold10gram = ivFineGold10gram;
    this.ivFineGold1tola = ivFineGold1tola;
    this.ivSilver10gram = ivSilver10gram;
    this.ivSilver1tola = ivSilver1tola;
    this.ivTejabigold10gram = ivTejabigold10gram;
    this.ivTejabigold1tola = ivTejabigold1tola;
    this.llContainer = llContainer;
    this.llSource = llSource;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAttribution = tvAttribution;
    this.tvDate = tvDate;
    this.tvFineGoldName = tvFineGoldName;
    this.tvPer10gramFineGoldPrice = tvPer10gramFineGoldPrice;
    this.tvPer10gramSilverPrice = tvPer10gramSilverPrice;
    this.tvPer10gramTejabiGoldPrice = tvPer10gramTejabiGoldPrice;
    this.tvPer1TolaFineGoldPrice = tvPer1TolaFineGoldPrice;
    this.tvPer1tolaSilverPrice = tvPer1tolaSilverPrice;
    this.tvPer1tolaTejabiGoldPrice = tvPer1tolaTejabiGoldPrice;
    this.tvSilverName = tvSilverName;
  }

  /**
   * Satisfies ViewBinding by returning the same object that llContainer also holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityGoldSilverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent to inflate lets the root's layout attributes be resolved against it, while
   * the false flag keeps inflate from attaching; attaching happens below only when attachToParent
   * is true.
   */
  @NonNull
  public static ActivityGoldSilverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gold_silver, parent, false);
    // Adding after inflation, rather than letting inflate attach, means inflate returns the new
    // root itself, which bind needs, instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first one missing; for example,
   * if the tree has everything except tv_date, the thirteen lookups before it succeed, id still
   * holds R.id.tv_date when the break leaves the block, and the exception names that ID.
   */
  @NonNull
  public static ActivityGoldSilverBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block, and the block's last statement
    // returns, so reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.adView_container;
      // A view with the right ID but a different class fails at this assignment with
      // ClassCastException rather than reaching the null check.
      RelativeLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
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

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.iv_fine_gold_10gram;
      ImageView ivFineGold10gram = ViewBindings.findChildViewById(rootView, id);
      if (ivFineGold10gram == null) {
        break missingId;
      }

      id = R.id.iv_fine_gold_1tola;
      ImageView ivFineGold1tola = ViewBindings.findChildViewById(rootView, id);
      if (ivFineGold1tola == null) {
        break missingId;
      }

      id = R.id.iv_silver_10gram;
      ImageView ivSilver10gram = ViewBindings.findChildViewById(rootView, id);
      if (ivSilver10gram == null) {
        break missingId;
      }

      id = R.id.iv_silver_1tola;
      ImageView ivSilver1tola = ViewBindings.findChildViewById(rootView, id);
      if (ivSilver1tola == null) {
        break missingId;
      }

      id = R.id.iv_tejabigold_10gram;
      ImageView ivTejabigold10gram = ViewBindings.findChildViewById(rootView, id);
      if (ivTejabigold10gram == null) {
        break missingId;
      }

      id = R.id.iv_tejabigold_1tola;
      ImageView ivTejabigold1tola = ViewBindings.findChildViewById(rootView, id);
      if (ivTejabigold1tola == null) {
        break missingId;
      }

      // The root fills llContainer with no lookup and no null check; id keeps its previous value,
      // which is harmless because nothing here can break out.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_source;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_attribution;
      TextView tvAttribution = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribution == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fine_gold_name;
      TextView tvFineGoldName = ViewBindings.findChildViewById(rootView, id);
      if (tvFineGoldName == null) {
        break missingId;
      }

      id = R.id.tv_per10gram_fine_gold_price;
      TextView tvPer10gramFineGoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPer10gramFineGoldPrice == null) {
        break missingId;
      }

      id = R.id.tv_per10gram_silver_price;
      TextView tvPer10gramSilverPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPer10gramSilverPrice == null) {
        break missingId;
      }

      id = R.id.tv_per10gram_tejabi_gold_price;
      TextView tvPer10gramTejabiGoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPer10gramTejabiGoldPrice == null) {
        break missingId;
      }

      id = R.id.tv_per1Tola_fine_gold_price;
      TextView tvPer1TolaFineGoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPer1TolaFineGoldPrice == null) {
        break missingId;
      }

      id = R.id.tv_per1tola_silver_price;
      TextView tvPer1tolaSilverPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPer1tolaSilverPrice == null) {
        break missingId;
      }

      id = R.id.tv_per1tola_tejabi_gold_price;
      TextView tvPer1tolaTejabiGoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPer1tolaTejabiGoldPrice == null) {
        break missingId;
      }

      id = R.id.tv_silver_name;
      TextView tvSilverName = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverName == null) {
        break missingId;
      }

      // The root is cast again here and also passed as llContainer, so both fields end up holding
      // the same object.
      return new ActivityGoldSilverBinding((LinearLayout) rootView, adViewContainer, cardView,
          cardView1, cardView2, ivFineGold10gram, ivFineGold1tola, ivSilver10gram, ivSilver1tola,
          ivTejabigold10gram, ivTejabigold1tola, llContainer, llSource, swipeRefreshLayout,
          tvAttribution, tvDate, tvFineGoldName, tvPer10gramFineGoldPrice, tvPer10gramSilverPrice,
          tvPer10gramTejabiGoldPrice, tvPer1TolaFineGoldPrice, tvPer1tolaSilverPrice,
          tvPer1tolaTejabiGoldPrice, tvSilverName);
    }
    // id holds whichever lookup failed; getResourceName turns it into the package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so callers catching that type also catch a
    // missing-view error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
