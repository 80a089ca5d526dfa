/*
 * A player listener that starts playback of the activity's video as soon as the player reports
 * ready.
 */
package videosupport;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import vellara.feature.video.VideoPlayerFullScreenActivity;

/**
 * Loads the activity's video from the start once the player is ready.
 */
public final class YouTubePlayerEventListener extends AbstractYouTubePlayerListener {
    public final VideoPlayerFullScreenActivity activity;

    public YouTubePlayerEventListener(VideoPlayerFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady(@NonNull YouTubePlayer youTubePlayer) {
        // videoId is read at ready time, so it must be set before the player finishes
        // initialising. 0f starts playback at second zero.
        youTubePlayer.loadVideo(activity.videoId, 0f);
    }
}
