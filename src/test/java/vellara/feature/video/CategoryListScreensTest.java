/*
 * Covers the category grid, the video list and the player, using helpers shared with
 * VideoScreensTest. It follows a tap from a category to its videos and on to the player, which
 * must add one view on the server. It checks that a refresh changes the grid or list only once the
 * main looper runs, and which dialogs appear offline. It also checks that leaving during a failing
 * update shows no dialog, and that the player's timer opens the home screen once and not after the
 * user has left.
 */
package vellara.feature.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static vellara.feature.video.VideoScreensTest.cell;
import static vellara.feature.video.VideoScreensTest.click;
import static vellara.feature.video.VideoScreensTest.dropRow;
import static vellara.feature.video.VideoScreensTest.reloadInBackground;
import static vellara.feature.video.VideoScreensTest.startOnCopy;
import static vellara.feature.video.VideoScreensTest.views;
import static testsupport.Backend.waitFor;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import stubs.server.StandInServer;
import testsupport.Backend;
import vellara.MainActivity;
import vellara.R;

/** The other video screens: CategoryListActivity, VideoListActivity, YoutubePlayerActivity. */
@RunWith(RobolectricTestRunner.class)
public class CategoryListScreensTest {

    @Test
    public void categoryListThenOneCategorysVideosThenThePlayer() throws Exception {
        StandInServer server = Backend.start();
        try {
            CategoryListActivity categories = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
            // Waits for the server's three categories; "Comedy" is first and "News" third.
            waitFor(() -> categories.gridView.getCount() == 3);
            assertEquals("Comedy", cell(categories.gridView, 0, R.id.catNameText));
            assertEquals("News", cell(categories.gridView, 2, R.id.catNameText));

            // Tapping the second cell yields the intent that opens that category's video list.
            Intent open = click(categories, categories.gridView, 1);
            VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class, open).setup().get();
            AdapterView<?> list = videos.listView;
            // Also waits for the refresh spinner to stop, so the two rows are final before they
            // are read.
            waitFor(() -> list.getCount() == 2 && !videos.refreshLayout.isRefreshing());
            assertEquals("Dashain song collection", cell(list, 0, R.id.video_title));
            assertEquals("Festival songs for Dashain.", cell(list, 0, R.id.video_description));
            assertEquals("Resham Firiri (folk song)", cell(list, 1, R.id.video_title));

            // Read before the player starts, so the single increment the player causes can be
            // measured.
            int before = views("sampleMusic2");
            Intent play = click(videos, list, 0);
            YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, play).setup().get();
            assertEquals("sampleMusic2", player.videoId);
            waitFor(() -> views("sampleMusic2") == before + 1);
        } finally {
            server.stop();
        }
    }

    @Test
    public void aRefreshChangesTheShownCategoriesAndVideosOnlyOnTheMainThread() throws Exception {
        // The server answers from files in this directory, so dropRow can remove a row that the
        // next refresh will no longer receive.
        Path dir = Files.createTempDirectory("videos");
        StandInServer server = startOnCopy(dir);
        try {
            CategoryListActivity categories = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
            waitFor(() -> categories.gridView.getCount() == 3 && !categories.swipeRefreshLayout.isRefreshing());
            // The next category fetch returns two categories, without "News".
            dropRow(dir, "video_categories.json", "\"News\"");
            shadowOf(categories).clickMenuItem(R.id.action_refresh);
            // Runs the refresh's background work; the grid still has three cells afterwards, until
            // the main looper is idled.
            reloadInBackground(AsyncTask.SERIAL_EXECUTOR);
            // The user taps the last cell, still on screen while the reload runs.
            assertEquals("News", ((VideoCategory) click(categories, categories.gridView, 2).getSerializableExtra("category")).getName());
            // Only now does the grid take the new data and drop to two cells.
            ShadowLooper.idleMainLooper();
            assertEquals(2, categories.gridView.getCount());

            // Opens the "Music" category, id "2", directly, without going through the grid.
            Intent open = new Intent().putExtra("category", new VideoCategory("2", "Music", ""));
            VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class, open).setup().get();
            AdapterView<?> list = videos.listView;
            waitFor(() -> list.getCount() == 2 && !videos.refreshLayout.isRefreshing());
            dropRow(dir, "videos.json", "sampleMusic1");
            shadowOf(videos).clickMenuItem(R.id.action_refresh);
            reloadInBackground(AsyncTask.SERIAL_EXECUTOR);
            // Until the main looper runs, the second row still opens sampleMusic1, the row just
            // dropped on the server.
            assertEquals("sampleMusic1", click(videos, list, 1).getStringExtra("videoId"));
            ShadowLooper.idleMainLooper();
            assertEquals(1, list.getCount());
            assertEquals("Dashain song collection", cell(list, 0, R.id.video_title));
        } finally {
            server.stop();
        }
    }

    @Test
    public void offlineWithoutACategoryBothVideoListsAskForAConnection() throws Exception {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // Offline, both video lists are opened without a category extra.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(videos.getString(R.string.internet_connect_request),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // Dismissing and resetting clears the first dialog; otherwise the next waitFor would pass
        // at once on the old dialog.
        ShadowDialog.getLatestDialog().dismiss();
        ShadowDialog.reset();
        Robolectric.buildActivity(VideoItemListActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(videos.getString(R.string.msg_no_internet),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void leavingWhileAFailingUpdateRunsShowsNoDialog() throws Exception {
        // Port 0 picks a free port; the api.base property points the app at this socket, which
        // never answers.
        ServerSocket server = new ServerSocket(0);
        System.setProperty("api.base", "http://127.0.0.1:" + server.getLocalPort() + "/");
        ActivityController<CategoryListActivity> controller = Robolectric.buildActivity(CategoryListActivity.class).setup();
        CategoryListActivity categories = controller.get();
        // accept blocks until the screen's update request connects, so the update is running
        // before the screen is left.
        Socket update = server.accept();
        // Back is pressed and the activity is destroyed while the request is still unanswered.
        categories.onBackPressed();
        controller.pause().stop().destroy();
        // The server drops the update without an answer.
        update.close();
        server.close();
        // Once the failed update has ended and its spinner stops, no dialog may have been shown
        // for the destroyed screen.
        waitFor(() -> !categories.swipeRefreshLayout.isRefreshing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void thePlayersTimerOpensTheHomeOnceAndNotAfterTheUserLeft() throws Exception {
        StandInServer server = Backend.start();
        try {
            Intent play = new Intent().putExtra("videoId", "sampleMusic2");
            YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, play).setup().get();
            // Two entries into fullscreen around one exit must still open the home screen only
            // once.
            player.playerView.enterFullScreen();
            player.playerView.exitFullScreen();
            player.playerView.enterFullScreen();
            // Advances the main looper's clock by 15 seconds and runs the delayed tasks due in
            // that time, including the player's timer.
            ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
            assertEquals(MainActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
            // getNextStartedActivity consumes the launch it returns, so a null here means exactly
            // one MainActivity start.
            assertNull(shadowOf(player).getNextStartedActivity());

            ActivityController<YoutubePlayerActivity> controller = Robolectric.buildActivity(YoutubePlayerActivity.class, play).setup();
            YoutubePlayerActivity left = controller.get();
            left.playerView.enterFullScreen();
            // The user leaves right after entering fullscreen, so after the same 15 seconds no
            // launch may follow.
            left.onBackPressed();
            controller.pause().stop().destroy();
            ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
            assertNull(shadowOf(left).getNextStartedActivity());
        } finally {
            server.stop();
        }
    }
}
