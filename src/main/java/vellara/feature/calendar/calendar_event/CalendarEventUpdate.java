package vellara.feature.calendar.calendar_event;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.bridge.TaskRunner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vellara.database.DAO;
import vellara.tools.UserFunctions;

/**
 * Fetches the calendar events off the main thread and stores them in the database (TaskRunner kind
 * 9). The Handler on the main looper brings the result to the listener on the UI thread.
 */
public class CalendarEventUpdate {
    public static final String TAG = CalendarEventUpdate.class.getSimpleName();
    public final DAO dao;
    public OnCalendarEventUpdate listener;

    public CalendarEventUpdate(Context context) {
        dao = new DAO(context);
    }

    public void getCalendarEventsAndUpdateDB() {
        // Each call makes a new single-thread executor. shutdown() lets the queued task finish,
        // after which the thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The Handler is bound to the main looper whatever thread creates it, so results reach the
        // listener on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new TaskRunner(this, new UserFunctions(), 9, handler));
        executor.shutdown();
    }

    /**
     * Holds one listener. A later call replaces it.
     */
    public void setOnCalendarEventUpdateListener(OnCalendarEventUpdate listener) {
        // Set this before getCalendarEventsAndUpdateDB, because the fetch starts at once on
        // another thread.
        this.listener = listener;
    }

    /**
     * Told on the UI thread once the events are stored.
     */
    public interface OnCalendarEventUpdate {
        void onCalendarEventsUpdated();
    }
}
