package app.dispatch2;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import vellara.R;
import vellara.feature.video.Video;
import vellara.feature.video.VideoCategory;
import vellara.feature.video.VideoItemListActivity;
import vellara.tools.ConnectionDetector;
import vellara.tools.UserFunctions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Steps of the video list load: id 0 fetches from the network off the UI thread, id 1 reads the
 * database, other ids update the UI.
 */
public final class VideoLoadTask implements Runnable {
    public final int id;
    public final VideoItemListActivity activity;

    public VideoLoadTask(VideoItemListActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void run() {
        boolean success = true;
        final VideoItemListActivity activity = this.activity;
        switch (this.id) {
            case 0:
                success = false;
                UserFunctions functions = new UserFunctions();
                // The category from the intent is only loaded when one is already set; with a null
                // category nothing is fetched and failure is reported.
                if (activity.category != null) {
                    activity.category = (VideoCategory) activity.getIntent().getSerializableExtra("category");
                    JSONObject jsonObject = functions.getVideosByCategory(activity.category.getId());

                    if (jsonObject != null) {
                        if (jsonObject.has("status")) {
                            try {
                                // Only a "pass" status counts as success; a missing status or null
                                // response leaves success false.
                                if (jsonObject.getString("status").contentEquals("pass")) {
                                    success = true;
                                    JSONArray dataArray = jsonObject.getJSONArray("data");

                                    activity.dao.open();

                                    // One transaction: if parsing throws, the old videos stay and
                                    // the dao is still closed.
                                    activity.dao.database.beginTransaction();
                                    try {
                                        // First delete old videos under this category from database
                                        activity.dao.deleteAllVideosByCategory(activity.category.getId());

                                        // Loop through the data and store in local database
                                        for (int i = 0; i < dataArray.length(); i++) {
                                            activity.dao.addVideosByCategory(new Video(dataArray.getJSONObject(i).getString("id"),
                                                    dataArray.getJSONObject(i).getString("title"),
                                                    dataArray.getJSONObject(i).getString("description"),
                                                    dataArray.getJSONObject(i).getString("videoId"),
                                                    dataArray.getJSONObject(i).getString("category"),
                                                    dataArray.getJSONObject(i).getString("views")));
                                        }
                                        activity.dao.database.setTransactionSuccessful();
                                    } finally {
                                        activity.dao.database.endTransaction();
                                        activity.dao.close();
                                    }

                                }
                            } catch (JSONException e) {
                                success = false;
                                e.printStackTrace();
                            }
                        }
                    }

                }

                // Report the result on the UI thread
                activity.handler.post(new UiUpdateTask(activity, success, 0));

                // The result is always posted back, success or not, so the refresh spinner is
                // stopped.
                return;

            case 1:

                // Populating items: read here on a worker thread, while the list backing the
                // adapter changes only on the UI thread; with no category nothing is stored for it.
                ArrayList<Video> videoList = new ArrayList<>();

                // Load videos list from local database
                if (activity.category != null) {
                    activity.dao.open();

                    videoList.addAll(activity.dao.getVideosByCategory(activity.category.getId()));

                    activity.dao.close();
                }

                // Posts the list change and the UI step (id 2) to the handler so adapter and
                // dialogs run on the UI thread.
                activity.handler.post(() -> {
                    activity.videos.clear();
                    activity.videos.addAll(videoList);
                    new VideoLoadTask(activity, 2).run();
                });

                return;

            default:

                if (activity.swipeRefresh.isRefreshing()) {
                    activity.swipeRefresh.setRefreshing(false);
                }

                // An empty list prompts a fetch when online, or tells the user there is no
                // connection; no dialog once the screen is gone.
                activity.adapter.notifyDataSetChanged();
                if (activity.videos.size() == 0 && !activity.isDestroyed()) {
                    ConnectionDetector detector = new ConnectionDetector(activity);

                    if (detector.isConnectingToInternet()) {
                        new AlertDialog.Builder(activity)
                                .setTitle("Getting " + activity.category.getName())
                                .setMessage("Let's get some cool & super hit " + activity.category.getName() + ".")
                                .setPositiveButton(activity.getString(R.string.button_ok), new VideoDialogListener(activity, 0))
                                .setNegativeButton(R.string.button_cancel, new VideoDialogListener(activity, 2)).show();
                    } else {
                        new AlertDialog.Builder(activity)
                                .setTitle(R.string.label_no_internet)
                                .setMessage(activity.getString(R.string.msg_no_internet))
                                .setPositiveButton("Ok", new VideoDialogListener(activity, 1)).show();
                    }
                }
        }
    }
}
