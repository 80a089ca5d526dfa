package vellara.services;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

/**
 * Schedules the next run of MyJobService, which refreshes the notification and the widgets and
 * then schedules itself again.
 */
public class MyJobScheduler {
    /**
     * Scheduling again with the same id replaces the pending job, so at most one run is queued.
     */
    public static final int JOB_ID = 1234;

    public static void scheduleJob(Context context) {
        JobInfo jobInfo = new JobInfo.Builder(JOB_ID, new ComponentName(context, MyJobService.class))
                .setMinimumLatency(60 * 1000)
                .setOverrideDeadline(2 * 60 * 1000)
                .build();
        context.getSystemService(JobScheduler.class).schedule(jobInfo);
    }
}
