/*
 * Fetches the video category list through UserFunctions and replaces the stored category table
 * with it. The result is true only when the response has status "pass" and every entry was read
 * and inserted. It can run as an AsyncTask through doInBackground, or be called directly from a
 * worker thread, as CategoryListActivity does.
 */
package vellara.feature.video;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import vellara.database.DAO;
import vellara.tools.UserFunctions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryUpdate extends AsyncTask<Void, Void, Boolean> {
    public static final String TAG = CategoryUpdate.class.getSimpleName();
    public DAO dao;

    public CategoryUpdate(Context context) {
        dao = new DAO(context);
    }

    public boolean getVideoCategoryAndUpdateDB() {
        JSONObject json;
        // Stays false for a null response, a missing "status", any status other than "pass", or a
        // JSONException.
        boolean isUpdated = false;
        UserFunctions userFunctions = new UserFunctions();
        json = userFunctions.getVideosCategory();

        // Checking the status of the response
        if (json != null) {
            if (json.has("status")) {

                JSONArray categories;
                try {

                    String res = json.getString("status");
                    if (res.contentEquals("pass")) {
                        categories = json.getJSONArray("data");
                        dao.open();
                        // Old rows are deleted before the new ones are inserted, in one
                        // transaction: a JSON error partway through the loop keeps the old table,
                        // and the database is closed either way.
                        dao.database.beginTransaction();
                        try {
                            dao.deleteAllVideoCategory();
                            for (int number = 0; number < categories.length(); number++) {
                                // Each entry must have "id", "name" and "logo" as strings; a
                                // missing key throws and aborts the whole update.
                                VideoCategory category = new VideoCategory(categories.getJSONObject(number).getString("id"), categories.getJSONObject(number).getString("name"), categories.getJSONObject(number).getString("logo"));

                                dao.addVideosCategory(category);

                            }
                            dao.database.setTransactionSuccessful();
                        } finally {
                            dao.database.endTransaction();
                            dao.close();
                        }
                        // Reached only when the loop finished without throwing, because a
                        // JSONException skips straight past the finally block to the catch.
                        isUpdated = true;
                    }

                } catch (JSONException e) {

                    e.printStackTrace();

                }
            }
        }
        Log.i(TAG, TAG + " Received, DB updated!");
        return isUpdated;
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        return getVideoCategoryAndUpdateDB();
    }
}
