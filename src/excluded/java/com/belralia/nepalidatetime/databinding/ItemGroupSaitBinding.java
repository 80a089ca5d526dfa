/*
 * Wraps the item_group_sait layout, a LinearLayout root holding one TextView, in a typed holder.
 * inflate creates the views and delegates to bind, which looks up the single required child and
 * throws when it is absent.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

public final class ItemGroupSaitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSait;

  public ItemGroupSaitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSait) {
    this.rootView = rootView;
    this.tvSait = tvSait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent still shapes the root's layout
    // params, and attaching then happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_sait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSaitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the only lookup, so any failure here reports tv_sait.
      id = R.id.tv_sait;
      TextView tvSait = ViewBindings.findChildViewById(rootView, id);
      if (tvSait == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws a
      // ClassCastException instead.
      return new ItemGroupSaitBinding((LinearLayout) rootView, tvSait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
