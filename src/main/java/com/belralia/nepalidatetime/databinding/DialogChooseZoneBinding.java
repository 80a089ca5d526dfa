/*
 * Binds the dialog_choose_zone layout, rooted at a LinearLayout, to typed fields for an OK button,
 * an autocomplete search field, a list and the layout around the search field. inflate creates the
 * tree and passes its root to bind. bind finds all four children by ID in order and constructs the
 * binding only when each one is present.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

public final class DialogChooseZoneBinding implements ViewBinding {
  @NonNull
  public final Button btnOk;

  /**
   * Typed as AutoCompleteTextView rather than a plain text field, so an adapter can be attached to
   * it to offer suggestions.
   */
  @NonNull
  public final AutoCompleteTextView etSearch;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llSearch;

  public DialogChooseZoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull AutoCompleteTextView etSearch, @NonNull ListView listView,
      @NonNull LinearLayout llSearch) {
    this.root = rootView;
    this.btnOk = btnOk;
    this.etSearch = etSearch;
    this.listView = listView;
    this.llSearch = llSearch;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public final LinearLayout root;

  @NonNull
  public static DialogChooseZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent;
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_choose_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseZoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // For example, if btn_ok is found but et_search is missing, the break leaves id equal to
    // R.id.et_search and the exception names that view; listView and llSearch are never searched.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_search;
      AutoCompleteTextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // four lookups have succeeded.
      return new DialogChooseZoneBinding((LinearLayout) rootView, btnOk, etSearch, listView,
          llSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
