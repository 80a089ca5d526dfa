package vellara.feature.video;

import videosupport.BackgroundTask;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vellara.database.DAO;

/**
 * Starts a background category fetch that writes to the DAO and reports back to the registered
 * listener.
 */
public class VideoCategoryUpdate {

    public final DAO dao;
    /**
     * Must be set before a fetch completes, otherwise there is no one to notify.
     */
    public VideoCategoryListActivity listener;

    public VideoCategoryUpdate(Context context) {
        // Instantiate dao object
        dao = new DAO(context);
    }

    public void getVideoCategoryAndUpdateDB() {
        // Create a single-thread executor
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Create a Handler to post updates to the main thread
        Handler handler = new Handler(Looper.getMainLooper());
        // Execute a runnable in the background thread
        executor.execute(new BackgroundTask(0, this, handler));
        // The queued task still runs; the thread ends after it.
        executor.shutdown();
    }

    public void setVideoCatListener(VideoCategoryListActivity vActivity) {
        listener = vActivity;
    }

    public interface UpdateVideoDataReceived {
        void onVideoCatReceived();
    }


}
