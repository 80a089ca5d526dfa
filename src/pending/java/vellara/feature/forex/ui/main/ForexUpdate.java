package vellara.feature.forex.ui.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.e_2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import vellara.database.DAO;

public class ForexUpdate {

    public final DAO dao;
    public final OnForexDataUpdateListener onForexDataUpdated;

    /**
     * The context must implement OnForexDataUpdateListener, or the cast throws ClassCastException
     * at construction; in practice only an activity that implements it can create this.
     */
    public ForexUpdate(Context context) {
        this.dao = new DAO(context);
        this.onForexDataUpdated = (OnForexDataUpdateListener) context;
    }

    public void getForexDataAndUpdateDB() {
        // A new single-thread executor is made on every call and never shut down, so each refresh
        // runs on its own thread.
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // The update runs in the background; the handler belongs to the main thread
        executor.execute(new e_2(23, this, handler));
    }


    /**
     * Callback for the listener context once forex data has been refreshed; the method name is
     * used as declared.
     */
    public interface OnForexDataUpdateListener {
        void onForestDataUpdate();
    }


}
