package vellara.feature.horoscope;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vellara.AppConstants;
import vellara.database.DAO;
import vellara.tools.UserFunctions;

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
        // A new single-thread executor is created for each call and shut down once the task is
        // handed to it, so its thread ends after the task.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            UserFunctions userFunctions = new UserFunctions();
            JSONObject[] fetched = {userFunctions.getDailyHoroscope(), userFunctions.getWeeklyHoroscope(),
                    userFunctions.getMonthlyHoroscope(), userFunctions.getYearlyHoroscope()};
            int[] types = {AppConstants.DAILY, AppConstants.WEEKLY, AppConstants.MONTHLY, AppConstants.YEARLY};
            dao.open();
            // Old rows go only when all four arrived; otherwise each new row outlives its type's
            // older ones, since the newest row of a type is the one read.
            if (fetched[0] != null && fetched[1] != null && fetched[2] != null && fetched[3] != null) {
                dao.deleteAllHoroscope();
            }
            for (int i = 0; i < types.length; i++) {
                if (fetched[i] != null) {
                    dao.addHoroscope(types[i], fetched[i]);
                }
            }
            dao.close();
            handler.post(() -> {
                if (listener != null) {
                    listener.onHoroscopeReceived();
                }
            });
        });
        executor.shutdown();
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
