/*
 * Builds, posts and cancels the app's ongoing status notification according to shared preferences.
 * If the show-notification key is off, setUpNotification cancels. Otherwise it takes remote views
 * from RemoteViewManager, wraps a launch intent for MainActivity, builds the notification, creates
 * its channel, and posts it only when the service key is on and the cancel flag is clear.
 * setUpNotificationNepali adds one more preference gate in front of that path. Posting and
 * cancelling share one fixed id, so a repost replaces the visible notification instead of adding a
 * second one.
 */
package vellara.feature.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceManager;

import vellara.MainActivity;
import vellara.R;
import vellara.dateConverter.DateTimeStrings;
import vellara.tasks.RemoteViewManager;

public class MyNotification {

    /**
     * A notify call with an id that is already showing replaces that notification, and cancel with
     * this id removes it.
     */
    public static final int NOTI_ID_DATETIME=1234;
    public final SharedPreferences preferences;
    public final NotificationManager notificationManager;
    public final Context context;
    /**
     * These fields are overwritten on every setUpNotification call that passes the first
     * preference check; they keep only the last values built.
     */
    public RemoteViews remoteViews;
    public PendingIntent contentIntent;
    public String tickerText;
    public int sdkVersion;
    public String contentTitle;
    /**
     * Used as a shared-preference key rather than an intent action; when it is stored as true,
     * setUpNotification skips posting, and an absent key counts as false.
     */
    public static final String ACTION_CANCEL="cancel";

    public MyNotification(Context context) {
        this.context = context;
        notificationManager = context.getSystemService(NotificationManager.class);
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public void cancelNotify() {
        notificationManager.cancel(NOTI_ID_DATETIME);
        // Looks up the channel by the same id string that setUpNotification creates, so the log
        // shows null if no channel was ever created.
        NotificationChannel channel = notificationManager.getNotificationChannel("com.example.nepalidatetime");
        Log.i("MyNotification", "Cancelled Notification:" + (channel != null ? channel.getName() : null));
    }

    public void setUpNotification(){
        if (preferences.getBoolean(context.getString(R.string.key_show_notification), true)) {
            RemoteViewManager remoteViewManager = new RemoteViewManager(context);
            remoteViews = remoteViewManager.getNotificationRemoteView();

            //Create Intent & PendingIntent To Open The Application From Notification
            Intent notificationIntent = new Intent(context, MainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    ;
            // The intent targets MainActivity with SINGLE_TOP and CLEAR_TOP, so tapping the
            // notification brings an existing instance to the front instead of stacking a new one;
            // FLAG_IMMUTABLE keeps the intent from being changed by whoever fires it.
            contentIntent = PendingIntent
                    .getActivity(
                            context,
                            0,
                            notificationIntent,
                            PendingIntent.FLAG_IMMUTABLE
                    );
            //Set Ticker
            tickerText = context.getString(R.string.my_app_name);
            sdkVersion = Build.VERSION.SDK_INT;
            DateTimeStrings dts = new DateTimeStrings(context);
            String subTitle = dts.getTimeHrMin();
            //Set ContentTitle
            contentTitle = context.getString(R.string.my_app_name);
            NotificationCompat.Builder builder;
            if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
                // API 11 and above:use newer Notification Builder.
                String notificationChannelId = "com.example.nepalidatetime";
                // The custom remote views are set only as the expanded (big) content. setSilent
                // stops sound on each repost, setOngoing stops the user from swiping it away, and
                // setWhen stamps the current time.
                builder = new NotificationCompat.Builder(context, notificationChannelId)
                        .setSmallIcon(R.drawable.ic_date_time_clock)
                        .setContentTitle(contentTitle)
                        .setCustomBigContentView(remoteViews)
                        .setContentIntent(contentIntent)
                        .setSilent(true)
                        .setOngoing(true)//Set Non-Cancellable Notification
                        .setWhen(System.currentTimeMillis());

                //Create Notification Channel
                CharSequence name = "Nepali Date & Time";
                String description = "Nepali Date and Time notification from Nepali Time.";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                // Calling createNotificationChannel with an existing id updates its name and
                // description but leaves the user's importance setting unchanged, so running this
                // on every setup is harmless.
                NotificationChannel mChannel = new NotificationChannel(notificationChannelId, name, importance);
                mChannel.setDescription(description);
                notificationManager.createNotificationChannel(mChannel);

            } else {
                // API versions below 11:use older way to create notification
                builder = new NotificationCompat.Builder(context);
                Notification myNotification = new Notification(R.mipmap.ic_launcher, tickerText, System.currentTimeMillis());
                myNotification.contentView = remoteViews;
                myNotification.contentIntent = contentIntent;
            }

            //Ready:notification and show
            if (preferences.getBoolean(context.getString(R.string.key_show_notification_service), true) && !preferences.getBoolean(ACTION_CANCEL, false)) {
                //Notify
                notificationManager.notify(NOTI_ID_DATETIME, builder.build());
            } else {
                // The two booleans are joined with no separator: the service flag, then the
                // negated cancel flag. With the service on and the cancel flag set, the log ends
                // in truefalse.
                Log.i("MyNotification", "Unable to show notification due to flags(User Settings + RecentCancel)"
                        + preferences.getBoolean(context.getString(R.string.key_show_notification_service), true) + !preferences.getBoolean(ACTION_CANCEL, false));
            }
        }else{
            // Turning the main show-notification preference off removes any notification already
            // posted under the fixed id.
            cancelNotify();
        }
    }

    /**
     * Follows the clock tab's "notify Nepali time" box (default on): shows the notification, or
     * cancels it.
     */
    public void setUpNotificationNepali() {
        if (preferences.getBoolean(context.getString(R.string.notify_nepali_time), true)) {
            setUpNotification();
        } else {
            cancelNotify();
        }
    }
}
