/*
 * Wraps a layout whose root is itself a TextView with no children to find, so bind only checks for
 * null and casts the root. Both inflate overloads end in bind.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belralia.nepalidatetime.R;

public final class ItemRowSpinnerNewsBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemRowSpinnerNewsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowSpinnerNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowSpinnerNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_row_spinner_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowSpinnerNewsBinding bind(@NonNull View rootView) {
    // Reports the parameter name, not a resource name, because there is no child id to report; a
    // root that is not a TextView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRowSpinnerNewsBinding((TextView) rootView);
  }
}
