/*
 * Drives the video screens under Robolectric against a StandInServer: the category grid, one
 * category's video list, the full-screen player, and the error dialogs shown when no server
 * answers. The helpers read a row's text straight from an adapter, click a row and return the
 * intent that click started, and read view counts from the server through UserFunctions.
 * startOnCopy points the api.base property at a server running on a temporary copy of the video
 * data, so dropRow can change that data in the middle of a test. drain and reloadInBackground step
 * the activity's executor and the main looper separately, so a test can observe the gap between a
 * background load and its hand-over to the screen.
 */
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

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import stubs.server.StandInServer;
import testsupport.Backend;
import vellara.R;
import vellara.tools.UserFunctions;

/** Dashboard tile 8: categories, one category's videos, the player; and the retry dialogs. */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    /**
     * Builds a fresh row view from the adapter (null convertView) and reads one TextView from it,
     * so the text reflects the adapter's current data whatever the list has laid out.
     */
    static String cell(AdapterView<?> list, int position, int textId) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(textId)).getText().toString();
    }

    /** The server's view count of a video of category 2. */
    static int views(String videoId) {
        try {
            // Asks the server, not the screen, for category 2's videos and scans the data array
            // for the id.
            JSONArray data = new UserFunctions().getVideosByCategory("2").getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                if (data.getJSONObject(i).getString("videoId").equals(videoId)) {
                    return data.getJSONObject(i).getInt("views");
                }
            }
        } catch (Exception e) {
            // Any failure, network or JSON, becomes an AssertionError, so the calling test fails
            // where the count was read.
            throw new AssertionError(e);
        }
        // Reached only when no row of category 2 carries this videoId.
        return -1;
    }

    static Intent click(Activity activity, AdapterView<?> list, int position) {
        // With a null view, performItemClick still runs the list's OnItemClickListener for that
        // position; Robolectric records any activity start instead of launching it.
        list.performItemClick(null, position, position);
        // Takes the oldest recorded intent off the queue, so this is null if the click started
        // nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the stand-in server on a copy of its video data in dir, which a test may then change. */
    static StandInServer startOnCopy(Path dir) throws IOException {
        // Copies both video data files, so a test can edit its copies without touching the shared
        // default data.
        for (String name : new String[] {"video_categories.json", "videos.json"}) {
            Files.copy(Paths.get(StandInServer.DEFAULT_DATA, name), dir.resolve(name));
        }
        StandInServer server = StandInServer.start(0, dir);
        // Points api.base at this server; the property is not cleared when the server stops.
        System.setProperty("api.base", server.baseUrl());
        return server;
    }

    /** The server stops serving the row of file whose line holds text. */
    static void dropRow(Path dir, String file, String text) throws IOException {
        // Every line containing text is removed, not just the first, so each matching row must sit
        // on lines whose removal leaves the file readable.
        List<String> lines = Files.readAllLines(dir.resolve(file));
        lines.removeIf(line -> line.contains(text));
        Files.write(dir.resolve(file), lines);
    }

    /** Waits until the tasks queued on executor have run, without running the main looper. */
    static void drain(Executor executor) throws Exception {
        // A no-op task queued behind the others; if the executor runs tasks in order, its
        // completion means everything queued before it has finished.
        FutureTask<Void> done = new FutureTask<>(() -> null);
        executor.execute(done);
        // Blocks the test thread for up to ten seconds; a timeout or task failure throws and fails
        // the test, and results posted to the main looper stay queued.
        done.get(10, TimeUnit.SECONDS);
    }

    /**
     * A refresh has started a fetch on executor: lets it end and hand over on the main thread,
     * then runs the reload that starts in the background, whose result has not reached the main
     * thread on return.
     */
    static void reloadInBackground(Executor executor) throws Exception {
        // Lets the refresh fetch finish; its result now waits on the main looper.
        drain(executor);
        // The executor is occupied by a task waiting on this latch, so the reload that the
        // main-thread hand-over queues cannot start while the looper is still being idled.
        CountDownLatch held = new CountDownLatch(1);
        executor.execute(() -> {
            try {
                held.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // Runs the hand-over on the main thread, which queues the reload behind the held task.
        ShadowLooper.idleMainLooper();
        // Releases the executor; the final drain then runs the reload to completion while its
        // result stays unhandled on the main looper.
        held.countDown();
        drain(executor);
    }

    @Test
    public void tileOpensCategoriesThenOneCategorysVideosThenThePlayer() throws Exception {
        // The finally block stops the server even when an assertion fails.
        StandInServer server = Backend.start();
        try {
            VideoCategoryListActivity categories = Robolectric.buildActivity(VideoCategoryListActivity.class).setup().get();
            AdapterView<?> grid = categories.findViewById(R.id.categoryGrid);
            // The grid fills asynchronously, so the count is polled through waitFor instead of
            // asserted at once.
            waitFor(() -> grid.getCount() == 3);
            assertEquals("Comedy", cell(grid, 0, R.id.catNameText));
            assertEquals("Music", cell(grid, 1, R.id.catNameText));
            assertEquals("News", cell(grid, 2, R.id.catNameText));

            // The intent produced by clicking Music is handed to the next activity, so the
            // category extra arrives exactly as the app packed it.
            Intent open = click(categories, grid, 1);
            VideoItemListActivity videos = Robolectric.buildActivity(VideoItemListActivity.class, open).setup().get();
            assertEquals("Music", videos.getTitle().toString());
            AdapterView<?> list = videos.findViewById(R.id.videoList);
            // Also waits for the refresh indicator to stop, so the rows are not read in the middle
            // of a refresh.
            waitFor(() -> list.getCount() == 2 && !videos.swipeRefresh.isRefreshing());
            assertEquals("Dashain song collection", cell(list, 0, R.id.playlistTitle));
            assertEquals("Resham Firiri (folk song)", cell(list, 1, R.id.playlistTitle));
            assertEquals("20431 views", cell(list, 1, R.id.timeAgo));

            // Reads the server's count before playing, so the later check can require exactly one
            // more view.
            int before = views("sampleMusic2");
            Intent play = click(videos, list, 0);
            VideoPlayerFullScreenActivity player = Robolectric.buildActivity(VideoPlayerFullScreenActivity.class, play).setup().get();
            assertEquals("sampleMusic2", player.videoId);
            // After 500 ms of main-looper time the controls are expected hidden; a tap on the
            // player container must bring them back.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            assertEquals(View.GONE, player.controlsLayout.getVisibility());
            player.playerContainer.performClick();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            assertEquals(View.VISIBLE, player.controlsLayout.getVisibility());
            // The view is recorded on the server asynchronously, so the count is polled until it
            // reaches before + 1.
            waitFor(() -> views("sampleMusic2") == before + 1);
        } finally {
            server.stop();
        }
    }

    @Test
    public void aRefreshChangesTheShownVideosOnlyOnTheMainThread() throws Exception {
        // Each run gets its own temporary directory, so dropRow's change reaches only this test's
        // server.
        Path dir = Files.createTempDirectory("videos");
        StandInServer server = startOnCopy(dir);
        try {
            // Opens the list directly with category id 2, the same id that views reads, skipping
            // the grid.
            Intent open = new Intent().putExtra("category", new VideoCategory("2", "Music", ""));
            VideoItemListActivity videos = Robolectric.buildActivity(VideoItemListActivity.class, open).setup().get();
            AdapterView<?> list = videos.findViewById(R.id.videoList);
            waitFor(() -> list.getCount() == 2 && !videos.swipeRefresh.isRefreshing());

            // The server's next answer for category 2 lists one video instead of two.
            dropRow(dir, "videos.json", "sampleMusic1");
            shadowOf(videos).clickMenuItem(R.id.action_refresh);
            // On return the reload has finished, but its one-row result has not yet reached the
            // adapter.
            reloadInBackground(videos.executor);
            // The user taps the second row, still on screen while the reload runs.
            assertEquals("sampleMusic1", click(videos, list, 1).getStringExtra("videoId"));

            // Only now does the main thread hand the result to the adapter, and the list shrinks
            // to one row.
            ShadowLooper.idleMainLooper();
            assertEquals(1, list.getCount());
            assertEquals("Dashain song collection", cell(list, 0, R.id.playlistTitle));
        } finally {
            server.stop();
        }
    }

    @Test
    public void withTheServerDownTheScreensOfferRetry() throws Exception {
        // Starting and at once stopping a server leaves api.base naming a port where nothing
        // listens, so every request fails.
        Backend.start().stop();
        VideoCategoryListActivity categories = Robolectric.buildActivity(VideoCategoryListActivity.class).setup().get();
        // The failure dialog appears only after the failed load, so the test polls for it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(categories.getString(R.string.videos_fail),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // The list screen's dialog is matched by its text, because the latest dialog may still be
        // the category screen's, and the null check skips a dialog without a message view.
        Intent open = new Intent(categories, VideoItemListActivity.class).putExtra("category", new VideoCategory("2", "Music", ""));
        Robolectric.buildActivity(VideoItemListActivity.class, open).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && "No vidoes found under this category.".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
    }
}
