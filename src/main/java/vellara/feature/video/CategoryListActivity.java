/*
 * Shows the stored video categories in a grid, with a banner ad above it. On create, when a
 * connection is found, CategoryUpdateTask downloads the categories into the database and, on
 * success, starts CategoryLoadTask; without a connection only CategoryLoadTask runs.
 * CategoryLoadTask reads the table off the UI thread, then refills the shared list and tells the
 * adapter on the UI thread. Pull to refresh, the refresh menu item and the dialog buttons each
 * start a new download. Tapping a cell opens VideoListActivity with that category.
 */
package vellara.feature.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralia.nepalidatetime.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

import vellara.MainActivity;
import vellara.database.DAO;
import vellara.tasks.LanguageChanger;
import vellara.tasks.ShowFacebookAd;
import vellara.tasks.UpdateSubtitle;
import vellara.tools.ConnectionDetector;

public class CategoryListActivity extends AppCompatActivity {
    /**
     * Owned by the adapter as its backing list; it is cleared and refilled only in
     * CategoryLoadTask.onPostExecute, so the grid and the list change together.
     */
    public ArrayList<VideoCategory> categories = new ArrayList<>();
    public GridView gridView;
    public AdView adView;
    public VideoCategoryAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created once in onCreate; each load task opens and closes it around its read.
     */
    public DAO dao;

    @Override
    public void onBackPressed() {
        // finish runs first, so the result flag is set before MainActivity is started again and
        // the default back handling runs.
        finish();
        startActivity(new Intent(this, MainActivity.class));
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved locale is applied before super.onCreate and setContentView, so the layout and
        // strings below resolve in the chosen language.
        LanguageChanger languageChanger = new LanguageChanger(this);
        languageChanger.setLocale();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular_videos);
        // Adding the banner ad to its container
        RelativeLayout adContainer = findViewById(R.id.adViewContainer);
        // Instantiate an AdView view
        adView = new AdView(this, getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        ShowFacebookAd facebookAd = new ShowFacebookAd(this);
        facebookAd.showBannerAd(adView);
        setTitle(getString(R.string.popular_videos));
        UpdateSubtitle.updateSubtitle(getSupportActionBar(), this);

        gridView = findViewById(R.id.gridView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        adapter = new VideoCategoryAdapter(this, R.layout.item_row_gird, categories);
        // The adapter wraps this same list instance, so clearing it and calling
        // notifyDataSetChanged is enough to redraw the grid.
        gridView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new CategoryUpdateTask().execute();
            }
        });
        gridView.setOnItemClickListener(onItemClickListener);
        dao = new DAO(this);
        // Online, the download comes first and the load follows only if it succeeds; offline, the
        // rows already stored are shown.
        if (new ConnectionDetector(this).isConnectingToInternet()) {
            new CategoryUpdateTask().execute();
        } else {
            new CategoryLoadTask().execute();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_general, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        try {
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Home does not return here; its id matches none of the later checks, so it ends at the
        // superclass handler.
        if (id == android.R.id.home) {
            finish();
            startActivity(new Intent(this, MainActivity.class));
        }
        if (id == R.id.action_exit) {
            finish();
            startActivity(new Intent(this, MainActivity.class));
            return true;
        }
        if (id == R.id.action_refresh) {
            // Unlike pull to refresh, the menu refresh checks for a connection first and shows a
            // toast instead of starting a download.
            if (new ConnectionDetector(this).isConnectingToInternet()) {
                new CategoryUpdateTask().execute();
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.internet_connect_request), Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The result is set as the screen finishes, before it is delivered, so a caller awaiting a
     * result is given a flag saying the user came back from this screen.
     */
    @Override
    public void finish() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(getString(R.string.backFromActivity), true);
        setResult(RESULT_OK, returnIntent);
        super.finish();
    }

    public AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes the shared list directly; reloads change it only on the UI
            // thread, together with the grid.
            startActivity(new Intent(CategoryListActivity.this, VideoListActivity.class).putExtra("category", categories.get(position)));
        }
    };

    public class CategoryUpdateTask extends AsyncTask<Void, Void, Void> {
        /**
         * Set on the worker thread in doInBackground and read in onPostExecute, which AsyncTask
         * runs on the UI thread only after doInBackground returns.
         */
        public boolean success = false;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The spinner is turned on for every download, whichever of the swipe, menu, dialog or
            // onCreate started it.
            swipeRefreshLayout.setRefreshing(true);
        }

        @Override
        public Void doInBackground(Void... voids) {
            success = new CategoryUpdate(getApplicationContext()).getVideoCategoryAndUpdateDB();
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            swipeRefreshLayout.setRefreshing(false);
            if (success) {
                // Success only means the table was replaced; the grid changes when the following
                // load reads it back.
                new CategoryLoadTask().execute();
            } else if (!isDestroyed()) {
                // The dialog is built on this activity, so it is left out once the activity is
                // gone, whose window can no longer take one.
                new AlertDialog.Builder(CategoryListActivity.this)
                        .setTitle(R.string.error)
                        .setMessage(getString(R.string.unable_to_load_vidoes))

                        .setPositiveButton(R.string.try_again, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // A new task is created because an AsyncTask instance can be
                                // executed only once.
                                new CategoryUpdateTask().execute();
                            }
                        })


                        .setNegativeButton(getString(R.string.later), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        }).show();
            }
        }
    }

    public class CategoryLoadTask extends AsyncTask<Void, Void, Void> {
        /**
         * Each load fills its own list, which is copied into the shared list only on the UI
         * thread.
         */
        public ArrayList<VideoCategory> rows = new ArrayList<>();

        @Override
        public Void doInBackground(Void... voids) {
            // The rows are read here; the shared list the adapter holds changes only on the UI
            // thread, below.
            dao.open();

            rows.addAll(dao.getVideosCategory());
            // The database is closed after every read, so the next load or download must open it
            // again.
            dao.close();
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // The check matters when the load was started offline from onCreate, where no spinner
            // was ever turned on.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            categories.clear();
            categories.addAll(rows);
            adapter.notifyDataSetChanged();
            // An empty table leads to a prompt: with a connection the user is offered a download,
            // without one they are asked to connect.
            if (categories.size() == 0 && !isDestroyed()) {
                if (new ConnectionDetector(CategoryListActivity.this).isConnectingToInternet()) {

                    new AlertDialog.Builder(CategoryListActivity.this)
                            .setTitle(R.string.getting_categories)
                            .setMessage(R.string.nepali_time_would_like_to_load_vc)

                            .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // If the download succeeds but the server sends no rows, the
                                    // following load finds the table empty again and shows this
                                    // dialog once more.
                                    new CategoryUpdateTask().execute();

                                }
                            })


                            .setNegativeButton(R.string.later, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                }
                            }).show();
                } else {
                    new AlertDialog.Builder(CategoryListActivity.this)
                            .setTitle(R.string.internet_required)
                            .setMessage(getString(R.string.internet_connect_request))
                            .setPositiveButton("Ok", null)
                            .show();
                }
            }
            super.onPostExecute(aVoid);
        }

    }
}
