package vellara.feature.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Backend.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.server.StandInServer;
import testsupport.Backend;
import vellara.R;
import vellara.tools.UserFunctions;

/** Dashboard tile 8: categories, one category's videos, the player; and the retry dialogs. */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    static String cell(AdapterView<?> list, int position, int textId) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(textId)).getText().toString();
    }

    /** The server's view count of a video of category 2. */
    static int views(String videoId) {
        try {
            JSONArray data = new UserFunctions().getVideosByCategory("2").getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                if (data.getJSONObject(i).getString("videoId").equals(videoId)) {
                    return data.getJSONObject(i).getInt("views");
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return -1;
    }

    static Intent click(Activity activity, AdapterView<?> list, int position) {
        list.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tileOpensCategoriesThenOneCategorysVideosThenThePlayer() throws Exception {
        StandInServer server = Backend.start();
        try {
            VideoCategoryListActivity categories = Robolectric.buildActivity(VideoCategoryListActivity.class).setup().get();
            AdapterView<?> grid = categories.findViewById(R.id.categoryGrid);
            waitFor(() -> grid.getCount() == 3);
            assertEquals("Comedy", cell(grid, 0, R.id.catNameText));
            assertEquals("Music", cell(grid, 1, R.id.catNameText));
            assertEquals("News", cell(grid, 2, R.id.catNameText));

            Intent open = click(categories, grid, 1);
            VideoItemListActivity videos = Robolectric.buildActivity(VideoItemListActivity.class, open).setup().get();
            assertEquals("Music", videos.getTitle().toString());
            AdapterView<?> list = videos.findViewById(R.id.videoList);
            waitFor(() -> list.getCount() == 2 && !videos.swipeRefresh.isRefreshing());
            assertEquals("Dashain song collection", cell(list, 0, R.id.playlistTitle));
            assertEquals("Resham Firiri (folk song)", cell(list, 1, R.id.playlistTitle));
            assertEquals("20431 views", cell(list, 1, R.id.timeAgo));

            int before = views("sampleMusic2");
            Intent play = click(videos, list, 0);
            VideoPlayerFullScreenActivity player = Robolectric.buildActivity(VideoPlayerFullScreenActivity.class, play).setup().get();
            assertEquals("sampleMusic2", player.videoId);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            assertEquals(View.GONE, player.controlsLayout.getVisibility());
            player.playerContainer.performClick();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            assertEquals(View.VISIBLE, player.controlsLayout.getVisibility());
            waitFor(() -> views("sampleMusic2") == before + 1);
        } finally {
            server.stop();
        }
    }

    @Test
    public void withTheServerDownTheScreensOfferRetry() throws Exception {
        Backend.start().stop();
        VideoCategoryListActivity categories = Robolectric.buildActivity(VideoCategoryListActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(categories.getString(R.string.videos_fail),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        Intent open = new Intent(categories, VideoItemListActivity.class).putExtra("category", new VideoCategory("2", "Music", ""));
        Robolectric.buildActivity(VideoItemListActivity.class, open).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && "No vidoes found under this category.".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
    }
}
