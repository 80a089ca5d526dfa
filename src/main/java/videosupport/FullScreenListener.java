/*
 * Player full-screen callbacks that toggle the hosting activity's action bar, hiding it on entry
 * and restoring it on exit.
 */
package videosupport;

import androidx.appcompat.app.ActionBar;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;

import vellara.feature.video.VideoPlayerFullScreenActivity;

/**
 * Hides the action bar while the player is full screen and shows it again when it leaves.
 */
public final class FullScreenListener implements YouTubePlayerFullScreenListener {
    public final VideoPlayerFullScreenActivity activity;

    public FullScreenListener(VideoPlayerFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onYouTubePlayerEnterFullScreen() {
        // getSupportActionBar returns null when the activity has no action bar, and both callbacks
        // then do nothing.
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public void onYouTubePlayerExitFullScreen() {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
    }
}
