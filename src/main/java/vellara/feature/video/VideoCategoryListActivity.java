/*
 * Shows video categories in a swipe-to-refresh grid, backed by a list that loadCategories refills
 * from the local database and shares with the adapter. Online, onCreate, a swipe or the refresh
 * menu item turn the spinner on and queue a RefreshTask on a single-thread executor; offline,
 * onCreate reads the database directly. The activity also registers itself with a
 * VideoCategoryUpdate, and its onVideoCatReceived callback reloads from the database. An empty
 * result brings up a retry or no-internet dialog, but only while the screen is started and not
 * destroyed.
 */
package vellara.feature.video;

import app.dispatch2.ChoiceDialogListener;
import app.dispatch2.DialogClickListener;
import app.dispatch2.ListItemClickListener;
import app.dispatch2.RefreshTask;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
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

public class VideoCategoryListActivity extends AppCompatActivity implements VideoCategoryUpdate.UpdateVideoDataReceived {
    /**
     * Static, so one flag is shared by every instance; set in onStart and cleared in onStop, it
     * keeps loadCategories from opening dialogs on a screen that is not started.
     */
    public static boolean isStarted = false;
    /**
     * The adapter's backing list; it is refilled in place and never replaced, so the adapter keeps
     * seeing the same object.
     */
    public final ArrayList<VideoCategory> videoCategories = new ArrayList<>();
    public SwipeRefreshLayout swipeRefresh;
    public VideoCategoryAdapter adapter;
    public ExecutorService executor;
    public DAO dao;
    public final ListItemClickListener itemClickListener = new ListItemClickListener(0, this);
    public VideoCategoryUpdate categoryUpdate;

    public AdView adView;

    /**
     * Clears the list, reads every category between dao.open and dao.close, and then updates
     * views, so it must run on the main thread.
     */
    public final void loadCategories() {
        videoCategories.clear();
        dao.open();
        videoCategories.addAll(dao.getVideosCategory());
        dao.close();

        // The load is over, so the spinner stops whether or not a refresh started it.
        swipeRefresh.setRefreshing(false);

        // With rows, the adapter is told to redraw. With none, the dialog depends on connectivity
        // at this moment: online gets a dialog with a retry button, while offline gets a plain
        // notice whose Ok button has no listener and only closes it.
        if (videoCategories.size() > 0) {
            adapter.notifyDataSetChanged();
            swipeRefresh.setRefreshing(false);
        } else if (isStarted && !isDestroyed()) {
            if (new ConnectionDetector(this).isConnectingToInternet()) {
                new AlertDialog.Builder(this).setTitle(R.string.err_retry)
                        .setMessage(R.string.videos_fail)
                        .setPositiveButton(getString(R.string.btn_retry), new DialogClickListener(0, this))
                        .setNegativeButton(R.string.main_ok,
                                new ChoiceDialogListener(0, this)).show();
            } else {
                new AlertDialog.Builder(this).setTitle(R.string.err_no_internet).setMessage(getString(R.string.network_err)).
                        setPositiveButton("Ok", null).show();
            }
        }
    }

    /**
     * The spinner goes on before the task is queued; the single-thread executor runs queued
     * refreshes one after another, never at once.
     */
    public final void refreshCategories() {
        swipeRefresh.setRefreshing(true);
        executor.execute(new RefreshTask(0, this));
    }

    @Override
    public void onBackPressed() {
        finish();
        startActivity(new Intent(VideoCategoryListActivity.this, MainActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // LanguageChanger runs before super.onCreate and setContentView, so whatever it sets is in
        // place before the layout inflates.
        new LanguageChanger(this).setLocale();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_video_category);
        RelativeLayout relativeLayout = overallContainer();

        adView = new AdView(this, getString(R.string.facebook_ad_id), AdSize.BANNER_HEIGHT_50);
        relativeLayout.addView(adView);

        new ShowFacebookAd(this).showBannerAd(adView);

        setTitle(getString(R.string.title_video_category));

        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException here if the theme gives the screen no action bar, instead of
        // failing later inside updateSubtitle.
        Objects.requireNonNull(actionBar);
        UpdateSubtitle.updateSubtitle(actionBar, this);
        GridView gridView = findViewById(R.id.categoryGrid);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        adapter = new VideoCategoryAdapter(this, R.layout.content_grid_cat_video_row, videoCategories);
        gridView.setAdapter(adapter);
        executor = Executors.newSingleThreadExecutor();
        categoryUpdate = new VideoCategoryUpdate(this);
        categoryUpdate.setVideoCatListener(this);

        swipeRefresh.setOnRefreshListener(() -> refreshCategories());
        gridView.setOnItemClickListener(itemClickListener);
        // dao must exist before the branch below, since the offline path calls loadCategories at
        // once and that opens it.
        dao = new DAO(this);

        if (new ConnectionDetector(this).isConnectingToInternet()) {
            refreshCategories();
        } else {
            loadCategories();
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
        super.onDestroy();
        // shutdown lets an already queued refresh finish but refuses new ones.
        executor.shutdown();
        // Destroy the AdView.
        try {
            // The banner is destroyed whenever it exists, shown or not; an exception here is only
            // logged so teardown goes on.
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            startActivity(new Intent(VideoCategoryListActivity.this, MainActivity.class));
        }
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_overflow) {
            Intent intent = new Intent(VideoCategoryListActivity.this, MainActivity.class);
            finish();
            startActivity(intent);
            return true;
        }
        // Unlike the swipe gesture, the menu refresh checks connectivity first and only shows a
        // toast when offline.
        if (id == R.id.action_refresh) {
            if (new ConnectionDetector(this).isConnectingToInternet()) {
                refreshCategories();
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.network_err), Toast.LENGTH_SHORT).show();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        isStarted = true;
        super.onStart();
    }

    @Override
    public void onStop() {
        isStarted = false;
        super.onStop();
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // The result says categories may have changed, and is set as the screen finishes, before
        // it is delivered, not only after an update.
        intent.putExtra(getString(R.string.key_res_category_update), true);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    private RelativeLayout overallContainer() {
        return this.findViewById(R.id.overall_container);
    }

    @Override
    public void onVideoCatReceived() {
        // Registered with VideoCategoryUpdate in onCreate; each call reloads the grid from the
        // database and stops the spinner.
        Log.i("VideoCategoryListActivity", "Received cat update.");
        loadCategories();
    }
}
