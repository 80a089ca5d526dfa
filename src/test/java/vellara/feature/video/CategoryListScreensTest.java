package vellara.feature.video;

import static org.junit.Assert.assertEquals;
import static vellara.feature.video.VideoScreensTest.cell;
import static vellara.feature.video.VideoScreensTest.click;
import static vellara.feature.video.VideoScreensTest.views;
import static testsupport.Backend.waitFor;

import android.content.Intent;
import android.widget.AdapterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;
import testsupport.Backend;
import vellara.R;

/** The other video screens: CategoryListActivity, VideoListActivity, YoutubePlayerActivity. */
@RunWith(RobolectricTestRunner.class)
public class CategoryListScreensTest {

    @Test
    public void categoryListThenOneCategorysVideosThenThePlayer() throws Exception {
        StandInServer server = Backend.start();
        try {
            CategoryListActivity categories = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
            waitFor(() -> categories.gridView.getCount() == 3);
            assertEquals("Comedy", cell(categories.gridView, 0, R.id.catNameText));
            assertEquals("News", cell(categories.gridView, 2, R.id.catNameText));

            Intent open = click(categories, categories.gridView, 1);
            VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class, open).setup().get();
            AdapterView<?> list = videos.listView;
            waitFor(() -> list.getCount() == 2 && !videos.refreshLayout.isRefreshing());
            assertEquals("Dashain song collection", cell(list, 0, R.id.video_title));
            assertEquals("Festival songs for Dashain.", cell(list, 0, R.id.video_description));
            assertEquals("Resham Firiri (folk song)", cell(list, 1, R.id.video_title));

            int before = views("sampleMusic2");
            Intent play = click(videos, list, 0);
            YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, play).setup().get();
            assertEquals("sampleMusic2", player.videoId);
            waitFor(() -> views("sampleMusic2") == before + 1);
        } finally {
            server.stop();
        }
    }
}
