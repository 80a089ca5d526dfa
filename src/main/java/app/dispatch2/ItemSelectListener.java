/*
 * List item click callback: for id 0 it opens the full-screen player for the tapped video, passing
 * its videoId and the current category as intent extras. Other ids do nothing.
 */
package app.dispatch2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import vellara.feature.video.VideoItemListActivity;
import vellara.feature.video.VideoPlayerFullScreenActivity;

public final class ItemSelectListener implements AdapterView.OnItemClickListener {
    public final int id;
    public final Object owner;

    public ItemSelectListener(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long rowId) {
        switch (this.id) {
            case 0:
                final VideoItemListActivity activity = (VideoItemListActivity) this.owner;
                // position indexes activity.videos directly, so the adapter's rows must match that
                // list in order and length.
                activity.startActivity(new Intent(activity, VideoPlayerFullScreenActivity.class).putExtra("videoId", activity.videos.get(position).getVideoId()).putExtra("category", activity.category));
                return;
        }
    }
}
