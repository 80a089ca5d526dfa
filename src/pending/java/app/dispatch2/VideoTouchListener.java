package app.dispatch2;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import app.dropdown.TapGestureState;

import com.google.android.material.search.SearchView;

import vellara.feature.video.VideoPlayerFullScreenActivity;

/**
 * Touch handler whose owner type depends on id; every case returns false except the drag helper,
 * so the touch is not consumed.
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
        final Object obj = this.owner;
        switch (this.id) {
            case 0:
                final VideoPlayerFullScreenActivity videoPlayerFullScreenActivity = (VideoPlayerFullScreenActivity) obj;
                switch (event.getAction()) {
                    case 0:
                        // Restart the delay before the controls are hidden
                        videoPlayerFullScreenActivity.handler.removeCallbacks(videoPlayerFullScreenActivity.initialHideRunnable);
                        // Action 0 is ACTION_DOWN; each touch pushes the hide back by 3000 ms.
                        videoPlayerFullScreenActivity.handler.postDelayed(videoPlayerFullScreenActivity.initialHideRunnable, 3000);
                        break;
                    case 1:
                        // Action 1 is ACTION_UP, turned into a click.
                        v.performClick();
                        break;
                }
                return false;

            case 1:
                return ((DragStartHelper) obj).onTouch(v, event);

            case 2:
                final SearchView searchView = (SearchView) obj;
                if (searchView.isAdjustNothingSoftInputMode()) {
                    searchView.clearFocusAndHideKeyboard();
                }
                return false;

            default:
                final TapGestureState tapState = (TapGestureState) obj;
                if (event.getAction() == 1) {
                    long currentTime = System.currentTimeMillis();
                    long lastTap = tapState.lastTapMillis;
                    // A tap counts as recent only within 300 ms of the last one, e.g. 250 ms later
                    // keeps it; a backwards clock also clears it.
                    if (!(currentTime - lastTap >= 0 && currentTime - lastTap <= 300)) {
                        tapState.recentTap = false;
                    }
                    tapState.handleTap();
                    // Set after handleTap, so handleTap sees whether this tap followed a recent
                    // one.
                    tapState.recentTap = true;
                    tapState.lastTapMillis = System.currentTimeMillis();
                }
                return false;
        }
    }
}
