/*
 * Turns a title, a text, a tap intent and a channel name into a posted notification. Each public
 * method goes through builder, which makes sure the channel exists and sets the shared icon,
 * texts, tap intent and auto-cancel. The picture variants then pass through withPicture, and
 * notify posts the result under a fresh id. No state is kept beyond the context and the
 * NotificationManager taken from it.
 */
package vellara.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import vellara.R;

/**
 * Builds and posts the push notifications. The channel argument names the notification channel
 * (created when missing); each notification gets its own id so one push does not replace another.
 */
public class NotificationFirebase {
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationFirebase(Context context) {
        this.context = context;
        notificationManager = context.getSystemService(NotificationManager.class);
    }

    public void showAppUpdateNotify(String title, String body, PendingIntent pendingIntent, String channel) {
        notify(builder(title, body, pendingIntent, channel)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body)));
    }

    public void showGeneralUpdateNotify(String title, String body, PendingIntent pendingIntent, String channel) {
        notify(builder(title, body, pendingIntent, channel)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body)));
    }

    /** The url is the one the pending intent opens. */
    public void notifyNews(Bitmap bitmap, String title, String intro, PendingIntent pendingIntent, String channel, String url) {
        notify(withPicture(builder(title, intro, pendingIntent, channel), bitmap, intro));
    }

    public void notifyVideo(Bitmap bitmap, String title, String description, PendingIntent pendingIntent, String channel) {
        notify(withPicture(builder(title, description, pendingIntent, channel), bitmap, description));
    }

    NotificationCompat.Builder builder(String title, String text, PendingIntent pendingIntent, String channel) {
        // This runs on every build, and the channel id doubles as its visible name. Creating a
        // channel whose id already exists leaves its importance and the user's settings as they
        // are.
        notificationManager.createNotificationChannel(
                new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT));
        return new NotificationCompat.Builder(context, channel)
                .setSmallIcon(R.drawable.notifyicon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
    }

    NotificationCompat.Builder withPicture(NotificationCompat.Builder builder, Bitmap bitmap, String text) {
        // Without a bitmap, the picture notifications fall back to the expanded-text style, so a
        // null image still shows the full text.
        if (bitmap == null) {
            return builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        }
        return builder.setLargeIcon(bitmap)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
    }

    void notify(NotificationCompat.Builder builder) {
        // The id is the low 32 bits of the millisecond clock. Posting under a new id adds a
        // notification instead of replacing an earlier one.
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
