package vellara.feature.news.ui.main;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;

import vellara.database.DAO;
import vellara.feature.news.ui.model.News;
import vellara.tools.UserFunctions;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Background task that downloads all news and replaces the local news table with it.
 */
public class NepaliNewsUpdate extends AsyncTask<Void, Void, Boolean> {
    public static final String TAG = NepaliNewsUpdate.class.getSimpleName();
    public DAO dao;
    public int newsCount = 0;

    public NepaliNewsUpdate(Context context) {
        dao = new DAO(context);
    }

    /**
     * Returns true whenever the server reports status "pass", even if the data array is empty. In
     * that case the table is left as it was. A row that can't be stored gives false and leaves the
     * table as it was too.
     */
    public boolean getNepaliNewsDataAndUpateDB() {
        boolean res = false;
        JSONObject jsonObject;
        JSONArray jsonArray;
        UserFunctions userFunctions = new UserFunctions();
        try {
            jsonObject = userFunctions.getAllNews();

            if (jsonObject != null) {
                if (jsonObject.has("status")) {
                    if (jsonObject.getString("status").contentEquals("pass")) {
                        jsonArray = jsonObject.getJSONArray("data");
                        ArrayList<News> newsItems = new ArrayList<News>();
                        // Records the server count for the log in onPostExecute. It is set before
                        // parsing, so a failure during parsing can leave it set while res stays
                        // false.
                        newsCount = jsonArray.length();
                        // Any missing or mistyped field throws, which aborts the whole update and
                        // leaves the database untouched.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            newsItems.add(new News(
                                    jsonArray.getJSONObject(i).getInt("news_id"),
                                    jsonArray.getJSONObject(i).getString("title"),
                                    jsonArray.getJSONObject(i).getString("url"),
                                    jsonArray.getJSONObject(i).getString("intro"),
                                    jsonArray.getJSONObject(i).getString("image"),
                                    jsonArray.getJSONObject(i).getInt("visits"),
                                    jsonArray.getJSONObject(i).getString("source_name"),
                                    jsonArray.getJSONObject(i).getString("source_url"),
                                    jsonArray.getJSONObject(i).getString("date")));
                        }
                        // Delete-then-insert runs only for a non-empty batch, so an empty response
                        // never wipes the stored news; in one transaction, so a failure partway
                        // through keeps the stored news.
                        if (newsItems.size() > 0) {
                            dao.open();
                            dao.database.beginTransaction();
                            try {
                                dao.deleteAllNews();
                                for (News news : newsItems) {
                                    // -1: not stored; the transaction ends unsuccessful, so it rolls back.
                                    if (dao.addNews(news) == -1) return false;
                                }
                                dao.database.setTransactionSuccessful();
                            } finally {
                                dao.database.endTransaction();
                                dao.close();
                            }
                        }
                        res = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        return getNepaliNewsDataAndUpateDB();
    }

    @Override
    public void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        if (aBoolean) {
            Log.i(TAG, "Received News = " + newsCount + ", DB Updated!");
        }
    }
}
