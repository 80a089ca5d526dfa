/*
 * A Runnable whose kind selects the job and whose target carries its input, with results handed
 * back through the given handler as a RefreshTask. Kind 0 replaces the stored video categories
 * with a fresh download and hands the VideoCategoryUpdate back as RefreshTask kind 1. Any other
 * kind sends a view-count update for the target id and hands the server reply back as RefreshTask
 * kind 2.
 */
package videosupport;

import android.os.Handler;
import android.util.Log;

import app.dispatch2.RefreshTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vellara.feature.video.VideoCategory;
import vellara.feature.video.VideoCategoryUpdate;
import vellara.tools.UserFunctions;

/**
 * Background work of the video screens: kind 0 fetches the categories into the database for a
 * VideoCategoryUpdate, kind 1 sends the view count of a video id; each then posts its RefreshTask.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Handler handler;

    public BackgroundTask(int kind, Object target, Handler handler) {
        this.kind = kind;
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final VideoCategoryUpdate update = (VideoCategoryUpdate) this.target;
                JSONObject json = new UserFunctions().getVideosCategory();
                // A null reply, a missing status or a status other than pass leaves the stored
                // categories untouched.
                if (json != null && json.has("status")) {
                    try {
                        if (json.getString("status").contentEquals("pass")) {
                            JSONArray categories = json.getJSONArray("data");
                            update.dao.open();
                            // One transaction: a JSON error partway through keeps the old table,
                            // and the database is closed either way.
                            update.dao.database.beginTransaction();
                            try {
                                // Because the delete happens inside the transaction, the table is
                                // only emptied for good if every row that follows is added.
                                update.dao.deleteAllVideoCategory();
                                for (int i = 0; i < categories.length(); i++) {
                                    JSONObject row = categories.getJSONObject(i);
                                    update.dao.addVideosCategory(new VideoCategory(row.getString("id"), row.getString("name"), row.getString("logo")));
                                }
                                update.dao.database.setTransactionSuccessful();
                            } finally {
                                update.dao.database.endTransaction();
                                update.dao.close();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Log.i("VideoCategoryUpdate", "Categories fetched.");
                // This is posted on every path through kind 0, so the update is handed back
                // whether or not the fetch succeeded.
                handler.post(new RefreshTask(1, update));
                return;

            default:
                // Any kind other than 0 lands here and casts the target to a String id. The reply
                // is posted exactly as returned.
                JSONObject reply = new UserFunctions().updateVideoViewCount((String) this.target);
                handler.post(new RefreshTask(2, reply));
        }
    }
}
