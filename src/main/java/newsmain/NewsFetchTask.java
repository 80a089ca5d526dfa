package newsmain;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import vellara.R;
import vellara.feature.news.ui.main.NewsUpdate;
import vellara.feature.news.ui.model.News;
import vellara.tools.UserFunctions;

/**
 * Kind 0 (on NewsUpdate's executor) gets all news from the server and replaces tbl_news with them,
 * then posts kind 1, which tells the listener; when the server can't be had it posts kind 2, which
 * says so and tells the listener, so it shows again what the database holds.
 */
public final class NewsFetchTask implements Runnable {
    public final NewsUpdate update;
    public final int kind;

    public NewsFetchTask(NewsUpdate update, int kind) {
        this.update = update;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 blocks on the network and the database, so it must run off the main thread. Kinds
        // 1 and 2 touch the UI and are posted to update.handler.
        switch (kind) {
            case 0:
                if (fetch()) {
                    // Success resets the retry count, and each failure adds one.
                    update.retryCount = 0;
                    update.handler.post(new NewsFetchTask(update, 1));
                } else {
                    update.retryCount++;
                    update.handler.post(new NewsFetchTask(update, 2));
                }
                break;
            case 1:
                if (update.listener != null) update.listener.onNewsUpdate();
                break;
            // Kind 2, or any other value.
            default:
                // The listener is either a Fragment or itself a Context, and any other type fails
                // the cast. A detached fragment or a null listener gives null, which skips only
                // the toast.
                Context context = update.listener instanceof Fragment
                        ? ((Fragment) update.listener).getContext() : (Context) update.listener;
                if (context != null) {
                    Toast.makeText(context, R.string.message_no_connection, Toast.LENGTH_SHORT).show();
                }
                if (update.listener != null) update.listener.onNewsUpdate();
                break;
        }
    }

    /**
     * True when the server answered "pass"; a non-empty list then replaces the stored news. False,
     * with the stored news kept, when a row can't be stored.
     */
    private boolean fetch() {
        try {
            JSONObject reply = new UserFunctions().getAllNews();
            // Any reply other than status "pass" counts as a failure, and the stored news are
            // kept.
            if (reply == null || !reply.has("status") || !reply.getString("status").contentEquals("pass")) {
                return false;
            }
            JSONArray data = reply.getJSONArray("data");
            ArrayList<News> news = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject o = data.getJSONObject(i);
                // A row missing a key, or with a non-integer id or visits, throws. That is caught
                // below as a failure before anything is written.
                news.add(new News(o.getInt("news_id"), o.getString("title"), o.getString("url"),
                        o.getString("intro"), o.getString("image"), o.getInt("visits"),
                        o.getString("source_name"), o.getString("source_url"), o.getString("date")));
            }
            // An empty list leaves the table untouched but still counts as success.
            if (news.size() > 0) {
                // One writer at a time, in one transaction, so a list read meanwhile sees the old
                // rows or the new ones, never a half-written table.
                synchronized (NewsFetchTask.class) {
                    update.database.open();
                    update.database.database.beginTransaction();
                    try {
                        // The delete is inside the transaction, so a failed insert undoes it too.
                        update.database.deleteAllNews();
                        // -1: not stored; the transaction ends unsuccessful, so it rolls back.
                        for (News n : news) if (update.database.addNews(n) == -1) return false;
                        // Reached only when every row was stored. Without it, endTransaction rolls
                        // everything back.
                        update.database.database.setTransactionSuccessful();
                    } finally {
                        // Also runs on the early return above, so the transaction always ends and
                        // the database is closed.
                        update.database.database.endTransaction();
                        update.database.close();
                    }
                }
            }
            return true;
        } catch (Exception e) {
            // Any exception, JSON or database, is reported as a failed fetch.
            e.printStackTrace();
            return false;
        }
    }
}
