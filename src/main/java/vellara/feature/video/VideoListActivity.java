/*
 * Shows the videos of one category, passed in the serializable "category" extra, in a
 * pull-to-refresh list with a banner ad above it. When the device is online, VideoFetchTask
 * downloads the category's videos, replaces that category's rows in the local DAO database and
 * then starts LocalVideosTask. When it is offline, LocalVideosTask runs directly. LocalVideosTask
 * is the only code that fills videoItems, so the list shows what the database holds. An empty
 * result opens a dialog that either offers another fetch or asks for a connection, and tapping a
 * row opens YoutubePlayerActivity with that video's id.
 */
package vellara.feature.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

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
import vellara.tools.UserFunctions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoListActivity extends AppCompatActivity {
    /**
     * Indexed by list position in itemClickListener, so its order must match what the adapter
     * displays.
     */
    public ArrayList<Video> videoItems = new ArrayList<>();
    public ListView listView;
    public VideoItemAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Assigned here in onCreate before either task is started; each task opens and closes it
     * around its own work.
     */
    public DAO database;
    /**
     * Null when the launching intent has no "category" extra; both tasks then skip their database
     * and network work.
     */
    public VideoCategory category;
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so any locale it sets is in place when
        // the layout and strings below are loaded.
        new LanguageChanger(this).setLocale();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        RelativeLayout container= findViewById(R.id.adViewContainer);
        // A 50dp-high banner whose placement id comes from string resources; it is destroyed in
        // onDestroy.
        adView = new AdView(this, getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);
        container.addView(adView);
        new ShowFacebookAd(this).showBannerAd(adView);
        category= (VideoCategory) getIntent().getSerializableExtra("category");
        if(category!=null) {
            setTitle(category.getName());
        }
        UpdateSubtitle.updateSubtitle(getSupportActionBar(), this);
        listView = findViewById(R.id.listView);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        // The adapter wraps this same videoItems list. The tasks clear and refill it in place on the
        // UI thread and then notify the adapter, so the list must never be reassigned.
        adapter=new VideoItemAdapter(this,R.layout.item_row_video,videoItems);
        listView.setAdapter(adapter);
        // Each pull re-checks connectivity, so the same gesture refetches from the server when
        // online and only rereads the cache when offline.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ConnectionDetector cd = new ConnectionDetector(VideoListActivity.this);
                if (cd.isConnectingToInternet()) {
                    new VideoFetchTask().execute();
                } else {
                    new LocalVideosTask().execute();
                }
            }
        });
        listView.setOnItemClickListener(itemClickListener);
        database = new DAO(this);
        // The first load makes the same online/offline choice as a pull-to-refresh.
        ConnectionDetector cd = new ConnectionDetector(this);
        if (cd.isConnectingToInternet()) {
            new VideoFetchTask().execute();
        } else {
            new LocalVideosTask().execute();
        }
    }
    public class VideoFetchTask extends AsyncTask<Void, Void, Void> {
        /**
         * Set only after every row was written and the transaction committed; onPostExecute uses
         * it to choose between showing the cache and the "no videos" dialog.
         */
        public boolean hasVideos = false;
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The spinner is also shown when the fetch starts from the menu or a dialog button,
            // not only from a swipe.
            refreshLayout.setRefreshing(true);
        }

        @Override
        public Void doInBackground(Void... params) {
            UserFunctions userFunctions = new UserFunctions();
            if(category!=null){
                category= (VideoCategory) getIntent().getSerializableExtra("category");
                JSONObject jsonObject=userFunctions.getVideosByCategory(category.getId());
                // A response without "status", or with any status other than "pass", leaves
                // hasVideos false, so the user sees the "no videos" dialog instead of the cache.
                if (jsonObject.has("status")) {
                    try {
                        if(jsonObject.getString("status").contentEquals("pass")){
                            JSONArray jsonArray=jsonObject.getJSONArray("data");
                            database.open();
                            // Old rows are deleted before inserting so the cache mirrors the
                            // server list, in one transaction: a JSONException partway through
                            // keeps the old rows, hasVideos stays false and the database is closed.
                            database.database.beginTransaction();
                            try {
                                database.deleteAllVideosByCategory(category.getId());
                                // Each element is read by key in the Video constructor's argument
                                // order: id, title, description, videoId, category, views.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    database.addVideosByCategory(new Video(
                                            jsonArray.getJSONObject(i).getString("id"),
                                            jsonArray.getJSONObject(i).getString("title"),
                                            jsonArray.getJSONObject(i).getString("description"),
                                            jsonArray.getJSONObject(i).getString("videoId"),
                                            jsonArray.getJSONObject(i).getString("category"),
                                            jsonArray.getJSONObject(i).getString("views")
                                    ));
                                }
                                database.database.setTransactionSuccessful();
                            } finally {
                                database.database.endTransaction();
                                database.close();
                            }
                            // Example: a "pass" response with an empty data array still reaches
                            // here, deleting the category's cached rows and setting hasVideos, so
                            // LocalVideosTask finds zero rows and offers another fetch.
                            hasVideos=true;
                        }
                    } catch (JSONException e) {
                        // A JSON error is only logged; the task still completes and onPostExecute
                        // reports no videos.
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            refreshLayout.setRefreshing(false);
            // The list is shown from the database rather than straight from the JSON, so online
            // and offline views read the same source.
            // No dialog once the screen is gone, whose window can no longer take one.
            if(hasVideos){
                new LocalVideosTask().execute();
            } else if (!isDestroyed()) {
                new AlertDialog.Builder(VideoListActivity.this)
                        .setTitle("Message")
                        .setMessage("No vidoes found under this category.")
                        .setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A new task object is needed because an AsyncTask instance can be
                                // executed only once.
                                new VideoFetchTask().execute();
                            }
                        })
                        .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            }

        }
    }

    /**
     * Reloads videoItems from the database for the current category; with no category nothing is
     * stored for it. The rows are read in the background and replace videoItems on the UI thread,
     * where the adapter reads that list.
     */
    public class LocalVideosTask extends AsyncTask<Void, Void, Void> {
        /**
         * Filled on the background thread and copied into videoItems only in onPostExecute, so the
         * adapter's list is changed only on the UI thread.
         */
        public ArrayList<Video> rows = new ArrayList<>();
        @Override
        public Void doInBackground(Void... params) {
            if (category != null) {
                database.open();
                rows.addAll(database.getVideosByCategory(category.getId()));
                database.close();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The spinner is cleared here too, because the offline swipe path never passes through
            // VideoFetchTask's onPostExecute.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            videoItems.clear();
            videoItems.addAll(rows);
            adapter.notifyDataSetChanged();
            // The empty-list dialog depends on connectivity at this moment: online it offers a
            // fetch, offline it asks the user to connect.
            if (videoItems.size() == 0 && !isDestroyed()) {
                ConnectionDetector cd = new ConnectionDetector(VideoListActivity.this);
                if (cd.isConnectingToInternet()) {
                    new AlertDialog.Builder(VideoListActivity.this)
                            .setTitle("Getting " + category.getName())
                            .setMessage("Let's get some cool & super hit " + category.getName()+".")
                            .setPositiveButton(VideoListActivity.this.getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    new VideoFetchTask().execute();
                                }
                            })
                            .setNegativeButton(R.string.later, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .show();
                } else {
                    new AlertDialog.Builder(VideoListActivity.this)
                            .setTitle(R.string.internet_required)
                            .setMessage(getString(R.string.internet_connect_request))
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .show();
                }
            }

        }
    }
    /**
     * position indexes videoItems directly, which matches the adapter because both use the same
     * list; the category is passed along as an extra with the video id.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            startActivity(new Intent(VideoListActivity.this, YoutubePlayerActivity.class)
                    .putExtra("videoId", videoItems.get(position).getVideoId())
                    .putExtra("category",category));
        }
    };
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_general, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Runs after super.onDestroy; any exception from the ad library is only logged, so the
            // teardown still completes.
            if(adView!=null)adView.destroy();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up navigation finishes this screen and opens MainActivity, but it does not return, so
        // control falls through to the checks below and ends in the superclass call.
        if (id == android.R.id.home) {
            this.finish();
            startActivity(new Intent(this, MainActivity.class));
        }
        if (id == R.id.action_exit) {
            this.finish();
            return true;
        } else if (id == R.id.action_refresh) {
            // The menu refresh always fetches from the network, without the connectivity check
            // that the swipe and the first load use.
            new VideoFetchTask().execute();
            return true;
        } return super.onOptionsItemSelected(item);}

    @Override
    public void onResume() {
        super.onResume();
        // VideoFetchTask also reassigns the field from this same extra, so the category shown
        // stays the one the screen was launched with.
        category= (VideoCategory) getIntent().getSerializableExtra("category");
    }
}
