package vellara.feature.horoscope;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.e_2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import vellara.database.DAO;

/**
 * Fetches horoscopes off the main thread and stores them in the database. The Handler on the main
 * looper lets the result reach the listener on the UI thread.
 */
public class HoroscopeUpdate {
    public final DAO dao;
    public HoroscopeActivity.PlaceholderFragment listener;

    public HoroscopeUpdate(Context context) {
        dao = new DAO(context);
    }

    public void getHoroscopeAndUpdateDB() {
        // A new single-thread executor is created for each call and never shut down, so repeated
        // refreshes each create their own thread.
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new e_2(26, this, handler));
    }

    /**
     * Holds one listener. A later call replaces it.
     */
    public void setOnHoroscopeUpdateListener(HoroscopeActivity.PlaceholderFragment listener) {
        this.listener = listener;
    }

    /**
     * The listener.
     */
    public interface OnHoroscopeUpdate {
        void onHoroscopeReceived();
    }
}
