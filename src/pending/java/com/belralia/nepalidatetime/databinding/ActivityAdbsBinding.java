package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

/**
 * Binding for R.layout.activity_adbs that holds one typed reference per required view. Every view
 * reference is set once in the constructor and never changes.
 */
public final class ActivityAdbsBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adViewContainer;

  @NonNull
  public final Button btnConvert;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final RelativeLayout contentDateConverter;

  @NonNull
  public final ImageView ivDoneEng;

  @NonNull
  public final ImageView ivDoneNep;

  @NonNull
  public final TableRow r1;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbNeplai;

  @NonNull
  public final RadioGroup rgOptions;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final Spinner spnrDay;

  @NonNull
  public final Spinner spnrMonth;

  @NonNull
  public final Spinner spnrYear;

  @NonNull
  public final TableLayout tlResult;

  @NonNull
  public final TextView tvEnglishDate;

  @NonNull
  public final TextView tvNepaliDate;

  public ActivityAdbsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adViewContainer, @NonNull Button btnConvert, @NonNull Button btnCopy,
      @NonNull CardView cardView, @NonNull CardView cardView1,
      @NonNull RelativeLayout contentDateConverter, @NonNull ImageView ivDoneEng,
      @NonNull ImageView ivDoneNep, @NonNull TableRow r1, @NonNull RadioButton rbEnglish,
      @NonNull RadioButton rbNeplai, @NonNull RadioGroup rgOptions,
      @NonNull RelativeLayout rlResult, @NonNull Spinner spnrDay, @NonNull Spinner spnrMonth,
      @NonNull Spinner spnrYear, @NonNull TableLayout tlResult, @NonNull TextView tvEnglishDate,
      @NonNull TextView tvNepaliDate) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnConvert = btnConvert;
    this.btnCopy = btnCopy;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.contentDateConverter = contentDateConverter;
    this.ivDoneEng = ivDoneEng;
    this.ivDoneNep = ivDoneNep;
    this.r1 = r1;
    this.rbEnglish = rbEnglish;
    this.rbNeplai = rbNeplai;
    this.rgOptions = rgOptions;
    this.rlResult = rlResult;
    this.spnrDay = spnrDay;
    this.spnrMonth = spnrMonth;
    this.spnrYear = spnrYear;
    this.tlResult = tlResult;
    this.tvEnglishDate = tvEnglishDate;
    this.tvNepaliDate = tvNepaliDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityAdbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_adbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child of rootView in a fixed order and throws on the first one
   * missing. Nothing is half-bound: the constructor runs only after all lookups succeed.
   */
  @NonNull
  public static ActivityAdbsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view. Flow then
    // reaches the throw below, which is the only way to exit without a binding.
    missingId: {
      id = R.id.ad_view_container;
      RelativeLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btn_convert;
      Button btnConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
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

      // This is not a lookup. The root itself is the content view, so it has no missing-id check.
      // If the root is not a RelativeLayout, a ClassCastException is thrown instead of the
      // missing-view error.
      RelativeLayout contentDateConverter = (RelativeLayout) rootView;

      id = R.id.iv_done_eng;
      ImageView ivDoneEng = ViewBindings.findChildViewById(rootView, id);
      if (ivDoneEng == null) {
        break missingId;
      }

      id = R.id.iv_done_nep;
      ImageView ivDoneNep = ViewBindings.findChildViewById(rootView, id);
      if (ivDoneNep == null) {
        break missingId;
      }

      id = R.id.r1;
      TableRow r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.rb_english;
      RadioButton rbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rbEnglish == null) {
        break missingId;
      }

      id = R.id.rb_neplai;
      RadioButton rbNeplai = ViewBindings.findChildViewById(rootView, id);
      if (rbNeplai == null) {
        break missingId;
      }

      id = R.id.rg_options;
      RadioGroup rgOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgOptions == null) {
        break missingId;
      }

      id = R.id.rl_result;
      RelativeLayout rlResult = ViewBindings.findChildViewById(rootView, id);
      if (rlResult == null) {
        break missingId;
      }

      id = R.id.spnr_day;
      Spinner spnrDay = ViewBindings.findChildViewById(rootView, id);
      if (spnrDay == null) {
        break missingId;
      }

      id = R.id.spnr_month;
      Spinner spnrMonth = ViewBindings.findChildViewById(rootView, id);
      if (spnrMonth == null) {
        break missingId;
      }

      id = R.id.spnr_year;
      Spinner spnrYear = ViewBindings.findChildViewById(rootView, id);
      if (spnrYear == null) {
        break missingId;
      }

      id = R.id.tl_result;
      TableLayout tlResult = ViewBindings.findChildViewById(rootView, id);
      if (tlResult == null) {
        break missingId;
      }

      id = R.id.tv_english_date;
      TextView tvEnglishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishDate == null) {
        break missingId;
      }

      id = R.id.tv_nepali_date;
      TextView tvNepaliDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNepaliDate == null) {
        break missingId;
      }

      // Casts the root again for the rootView field, so the same object ends up in both rootView
      // and contentDateConverter.
      return new ActivityAdbsBinding((RelativeLayout) rootView, adViewContainer, btnConvert,
          btnCopy, cardView, cardView1, contentDateConverter, ivDoneEng, ivDoneNep, r1,
          rbEnglish, rbNeplai, rgOptions, rlResult, spnrDay, spnrMonth, spnrYear, tlResult,
          tvEnglishDate, tvNepaliDate);
    }
    // getResourceName gives the package-qualified name of the first missing id, not its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
