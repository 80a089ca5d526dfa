/*
 * Runs one of two visibility steps against the player activity's views, chosen by kind. Kind 0
 * touches only the system bars, and any other kind touches the action bar and the controls layout.
 */
package videosupport;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.appcompat.app.ActionBar;

import vellara.feature.video.VideoPlayerFullScreenActivity;

/**
 * Second half of the player's hide and show: kind 0 hides the system bars, kind 1 shows the action
 * bar and the controls.
 */
public final class ControlsVisibilityRunnable implements Runnable {
    public final VideoPlayerFullScreenActivity activity;
    public final int kind;

    public ControlsVisibilityRunnable(VideoPlayerFullScreenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // API 30 and later hide the status and navigation bars through the insets
                // controller, while older versions use the deprecated flags.
                if (Build.VERSION.SDK_INT >= 30) {
                    activity.playerContainer.getWindowInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                } else {
                    // Immersive sticky keeps the bars hidden after a swipe briefly reveals them,
                    // and the layout flags keep the content from shifting when the bars go.
                    activity.playerContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
                return;

            default:
                ActionBar actionBar = activity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.show();
                }
                activity.controlsLayout.setVisibility(View.VISIBLE);
        }
    }
}
