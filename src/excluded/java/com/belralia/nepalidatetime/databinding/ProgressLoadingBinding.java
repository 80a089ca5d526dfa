/*
 * Wraps the progress_loading layout, whose root must be a RelativeLayout, and exposes its single
 * required child, a ProgBar, as myProgBar. Both inflate methods inflate without attaching and then
 * call bind. bind looks the bar up by ID and throws a NullPointerException naming that ID if it is
 * absent.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aseem.versatileprogressbar.ProgBar;
import com.belralia.nepalidatetime.R;

public final class ProgressLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgBar myProgBar;

  public ProgressLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ProgBar myProgBar) {
    this.rootView = rootView;
    this.myProgBar = myProgBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, which is what
    // bind casts. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.progress_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path below can name it.
      id = R.id.my_prog_bar;
      ProgBar myProgBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgBar == null) {
        break missingId;
      }

      return new ProgressLoadingBinding((RelativeLayout) rootView, myProgBar);
    }
    // Only reached through the break above, so id is always R.id.my_prog_bar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
