/*
 * Runs as a scheduled job that, on one background thread, rebuilds the ongoing notification, asks
 * each of the four widget providers to redraw its placed widgets, and then posts a RefreshTask to
 * the main thread. attachBaseContext applies the saved language first, so text built during the
 * job is localized.
 */
package vellara.services;

import app.dispatch2.RefreshTask;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vellara.feature.notification.MyNotification;
import vellara.feature.widgets.MyWidgetProviderEvent;
import vellara.feature.widgets.MyWidgetProviderLarge;
import vellara.feature.widgets.MyWidgetProviderMedium;
import vellara.feature.widgets.MyWidgetProviderSmall;
import vellara.tasks.LanguageChanger;
import vellara.tasks.MyContextWrapper;

public class MyJobService extends JobService {

    public static final int defaultFlags = 0;

    @Override
    public void attachBaseContext(Context base) {
        LanguageChanger languageChanger = new LanguageChanger(base);
        String lang = languageChanger.getLang();
        base = MyContextWrapper.wrap(base, lang);
        super.attachBaseContext(base);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // A new executor is made for each job; shutdown after execute lets the queued work finish
        // and then the thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            // Refreshes the notification and every placed widget, then schedules the next run.
            new MyNotification(this).setUpNotification();
            for (Class<?> provider : new Class<?>[]{MyWidgetProviderSmall.class, MyWidgetProviderMedium.class,
                    MyWidgetProviderLarge.class, MyWidgetProviderEvent.class}) {
                // ids is empty when no widget of that provider is placed; the update broadcast is
                // still sent.
                int[] ids = AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(this, provider));
                sendBroadcast(new Intent(this, provider).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
            }
            // Posted through the main-looper handler, so RefreshTask runs on the main thread after
            // the widget broadcasts are sent.
            handler.post(new RefreshTask(7, this));
        });
        executor.shutdown();
        // Returning true tells the system the job keeps running on the executor thread after this
        // method returns.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks the system to reschedule the job if it is stopped early.
        return true;
    }
}
