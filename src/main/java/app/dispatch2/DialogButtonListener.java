/*
 * Dialog button callback for the video item list screen: id 0 reloads the videos through
 * refreshVideos, and any other id closes the screen with finish. The pressed button (which) is
 * ignored, so only the id given at construction chooses the action.
 */
package app.dispatch2;

import android.content.DialogInterface;

import vellara.feature.video.VideoItemListActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int id;
    public final VideoItemListActivity activity;

    public DialogButtonListener(VideoItemListActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final VideoItemListActivity videoItemListActivity = this.activity;
        switch (this.id) {
            case 0:
                videoItemListActivity.refreshVideos();
                return;

            default:
                videoItemListActivity.finish();
        }
    }
}
