/*
 * Inflates activity_video_player_full_screen and looks up its three required child views by id,
 * holding them as fields beside the FrameLayout root. bind stops at the first id it cannot find
 * and throws with that id's resource name, so the layout and this class must keep the same ids and
 * root type.
 */
package com.belralia.nepalidatetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralia.nepalidatetime.R;

/**
 * Binding for activity_video_player_full_screen: the player container, the controls bar and its
 * full-screen button.
 */
public final class ActivityVideoPlayerFullScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnFullScreen;

  @NonNull
  public final LinearLayout fullscreenContentControls;

  @NonNull
  public final RelativeLayout rlPlayer;

  public ActivityVideoPlayerFullScreenBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFullScreen, @NonNull LinearLayout fullscreenContentControls,
      @NonNull RelativeLayout rlPlayer) {
    this.rootView = rootView;
    this.btnFullScreen = btnFullScreen;
    this.fullscreenContentControls = fullscreenContentControls;
    this.rlPlayer = rlPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the root by hand when asked; attaching needs a
    // non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.activity_video_player_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerFullScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.btn_full_screen;
      Button btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.fullscreen_content_controls;
      LinearLayout fullscreenContentControls = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContentControls == null) {
        break missingId;
      }

      id = R.id.rl_player;
      RelativeLayout rlPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayer == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityVideoPlayerFullScreenBinding((FrameLayout) rootView, btnFullScreen,
          fullscreenContentControls, rlPlayer);
    }
    // getResourceName gives the full name for the message, of the form package:id/rl_player when
    // rl_player is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
