/*
 * View click callback for the full-screen player: id 0 toggles the playback controls, and any
 * other id closes the activity. The clicked view is not used, so one instance can serve several
 * views.
 */
package app.dispatch2;

import android.view.View;

import vellara.feature.video.VideoPlayerFullScreenActivity;

public final class FullScreenClickListener implements View.OnClickListener {
    public final int id;
    public final VideoPlayerFullScreenActivity activity;

    public FullScreenClickListener(VideoPlayerFullScreenActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final VideoPlayerFullScreenActivity videoPlayerFullScreenActivity = this.activity;
        switch (this.id) {
            case 0:
                videoPlayerFullScreenActivity.toggleControls();
                return;

            default:
                videoPlayerFullScreenActivity.finish();
        }
    }
}
