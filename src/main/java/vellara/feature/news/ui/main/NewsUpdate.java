/*
 * Runs news fetches on its own single-thread executor and reports back through one listener.
 * getNepaliNewsDataAndUpdateDB queues a NewsFetchTask unless the owner has shut the executor down.
 * Both setters fill the same listener slot, so the last one called wins. retryCount starts at 0
 * and is public, and NewsListActivity reads it.
 */
package vellara.feature.news.ui.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vellara.database.DAO;
import vellara.feature.news.NewsListActivity;

import newsmain.NewsFetchTask;

public class NewsUpdate {
    public final DAO database;
    public final ExecutorService executor;
    public final Handler handler;
    /**
     * A single slot, not a list, and setting it to null leaves no screen to notify.
     */
    public  OnNewsDataUpdateListener listener;
    /**
     * Starts at 0; nothing in this class changes it.
     */
    public int retryCount = 0;

    public NewsUpdate(Context context) {
        this.database = new DAO(context);
        this.executor = Executors.newSingleThreadExecutor();
        this.handler = new Handler(Looper.getMainLooper());

    }

    public void getNepaliNewsDataAndUpdateDB() {
        // Nothing more is fetched once the screen that holds this update has shut it down.
        if (executor.isShutdown()) return;
        // Tasks run one at a time in the order they were queued.
        executor.execute(new NewsFetchTask(this, 0));

    }

    public void setOnNewsDataUpdateListener(NewsListActivity listener) {
        this.listener = listener;
    }

    public void setOnNewsDataUpdateListenerHome(NewsFragment listener) {
        this.listener = listener;
    }



    public interface OnNewsDataUpdateListener {
        void onNewsUpdate();
    }



}
