/*
 * Wraps the list_nepse_header layout, whose root must be a LinearLayout and which exposes no child
 * views. inflate builds the tree unattached and optionally adds it to a parent, then bind only
 * checks and casts the root.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belralia.nepalidatetime.R;

public final class ListNepseHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ListNepseHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNepseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNepseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_nepse_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNepseHeaderBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, so this check is the only guard against a null root;
    // a cast alone would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListNepseHeaderBinding((LinearLayout) rootView);
  }
}
