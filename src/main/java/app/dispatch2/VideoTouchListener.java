/*
 * Keeps the full-screen player's controls on screen while the user interacts. For id 0, each press
 * restarts the hide timer and each release forwards a click to the touched view; other ids ignore
 * the event.
 */
package app.dispatch2;

import android.view.MotionEvent;
import android.view.View;

import vellara.feature.video.VideoPlayerFullScreenActivity;

/**
 * Touch handler whose owner type depends on id; it returns false, so the touch is not consumed.
 */
public final class VideoTouchListener implements View.OnTouchListener {
    public final int id;
    public final Object owner;

    public VideoTouchListener(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.id) {
            case 0:
                final VideoPlayerFullScreenActivity videoPlayerFullScreenActivity = (VideoPlayerFullScreenActivity) this.owner;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Restart the delay before the controls are hidden
                        videoPlayerFullScreenActivity.handler.removeCallbacks(videoPlayerFullScreenActivity.initialHideRunnable);
                        // Removing the pending callback first leaves at most one hide queued, so
                        // the controls hide 3000 ms after the latest press rather than after the
                        // first.
                        videoPlayerFullScreenActivity.handler.postDelayed(videoPlayerFullScreenActivity.initialHideRunnable, 3000);
                        break;
                    case MotionEvent.ACTION_UP:
                        // The release is passed on as a click so the view's click handling runs
                        // from this touch path.
                        v.performClick();
                        break;
                }
                return false;
        }
        return false;
    }
}
