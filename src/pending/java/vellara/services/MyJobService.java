package vellara.services;

import app.dispatch2.DispatchTask;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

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
        // The job's work runs on a worker thread, and the handler lets it post results back to the
        // main thread.
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new DispatchTask(4, this, handler));
        // true tells the system the work keeps running after this method returns.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // true asks the system to reschedule the job if it is stopped before it ends.
        return true;
    }
}
