package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belralia.nepalidatetime.R;

/**
 * The root of spinner_layout_adbs is a single TextView, with no children to look up.
 */
public final class SpinnerLayoutAdbsBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public SpinnerLayoutAdbsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLayoutAdbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLayoutAdbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.spinner_layout_adbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLayoutAdbsBinding bind(@NonNull View rootView) {
    // A null root fails here with a plain "rootView" message, before the cast can throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the layout is not a TextView.
    return new SpinnerLayoutAdbsBinding((TextView) rootView);
  }
}
