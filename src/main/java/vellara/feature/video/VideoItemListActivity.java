/*
 * Lists the videos of one category, received as a serialized VideoCategory under "category" in the
 * launching Intent; the category's name becomes the title. Videos are loaded by a VideoLoadTask on
 * a single-thread executor. refreshVideos, used online at start, on swipe and from the refresh
 * menu, shows the spinner and queues mode 0, while offline startup queues mode 1 without the
 * spinner.
 */
package vellara.feature.video;

import app.dispatch2.ItemSelectListener;
import app.dispatch2.VideoLoadTask;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralia.nepalidatetime.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vellara.MainActivity;
import vellara.database.DAO;
import vellara.tasks.LanguageChanger;
import vellara.tasks.ShowFacebookAd;
import vellara.tasks.UpdateSubtitle;
import vellara.tools.ConnectionDetector;

public class VideoItemListActivity extends AppCompatActivity {
    /**
     * The adapter's backing list, kept as the same object for the screen's whole life.
     */
    public final ArrayList<Video> videos = new ArrayList<>();
    public final ItemSelectListener itemClickListener = new ItemSelectListener(0, this);
    public SwipeRefreshLayout swipeRefresh;
    public VideoCategory category;
    public DAO dao;
    public VideoAdapter adapter;
    public ExecutorService executor;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public Handler handler;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        new LanguageChanger(this).setLocale();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_video_list);
        RelativeLayout relativeLayout = overallContainer();

        adView = new AdView(this, getString(R.string.facebook_ad_id), AdSize.BANNER_HEIGHT_50);
        relativeLayout.addView(adView);

        new ShowFacebookAd(this).showBannerAd(adView);

        // getSerializableExtra returns null when the extra is missing, and the screen then keeps
        // its default title.
        category = (VideoCategory) getIntent().getSerializableExtra("category");

        if (category != null) {
            setTitle(category.getName());
        }
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        UpdateSubtitle.updateSubtitle(actionBar, this);

        ListView listView = findViewById(R.id.videoList);
        swipeRefresh = findViewById(R.id.swipeRefresh);

        adapter = new VideoAdapter(this, R.layout.content_video_list_row, videos);
        listView.setAdapter(adapter);
        executor = Executors.newSingleThreadExecutor();
        handler = new Handler(Looper.getMainLooper());
        swipeRefresh.setOnRefreshListener(() -> refreshVideos());
        listView.setOnItemClickListener(itemClickListener);
        dao = new DAO(this);

        // Offline start queues mode 1 directly, skipping refreshVideos and so leaving the spinner
        // off.
        if (new ConnectionDetector(this).isConnectingToInternet()) {
            refreshVideos();
        } else {
            executor.execute(new VideoLoadTask(this, 1));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_swip_refresh_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Destroy the AdView.
        try {
            // Unlike the category screen, the AdView is released before super.onDestroy, whenever
            // it exists, shown or not.
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called after the ad is released; a task already queued still runs, but no new one is
        // accepted.
        executor.shutdown();

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            startActivity(new Intent(VideoItemListActivity.this, MainActivity.class));
        }
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_overflow) {
            // Overflow only finishes this screen, while home above also starts MainActivity.
            finish();
            return true;
        }
        if (id == R.id.action_refresh) {
            // Unlike the category screen's menu, this refresh runs without a connectivity check.
            refreshVideos();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // getIntent still returns the launching Intent unless setIntent replaced it, so this reads
        // the same category that onCreate did.
        category = (VideoCategory) getIntent().getSerializableExtra("category");
    }

    public final void refreshVideos() {
        // The spinner goes on first, then mode 0 is queued behind any task still running on the
        // single thread.
        swipeRefresh.setRefreshing(true);
        executor.execute(new VideoLoadTask(this, 0));
    }

    private RelativeLayout overallContainer() {
        return this.findViewById(R.id.overall_container);
    }
}
