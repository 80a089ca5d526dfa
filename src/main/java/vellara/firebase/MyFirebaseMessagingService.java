/*
 * Receives push data messages, reads their "action" key and turns each known kind into a system
 * notification through NotificationFirebase, with a PendingIntent that opens the matching screen
 * when tapped. onMessageReceived builds the notification helper and the preference handle for
 * every message before it dispatches, so each handle method relies on those fields being set; the
 * local broadcast manager is set once in onCreate and used only by the app-update path. The news
 * and video handlers check user preferences and download a picture for the notification, the video
 * handler also saves the video to the database, and the horoscope handler starts a
 * HoroscopeUpdate. New tokens are saved to private preferences and then handed to
 * SendTokenToServer.
 */
package vellara.firebase;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.URL;
import java.util.Objects;

import vellara.AppConstants;
import vellara.MainActivity;
import vellara.R;
import vellara.database.DAO;
import vellara.feature.calendar.CalendarActivity;
import vellara.feature.horoscope.HoroscopeActivity;
import vellara.feature.horoscope.HoroscopeUpdate;
import vellara.feature.news.NewsViewActivity;
import vellara.feature.video.Video;
import vellara.feature.video.VideoPlayerFullScreenActivity;
import vellara.tasks.LanguageChanger;
import vellara.tasks.MyContextWrapper;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final int defaultFlags = 0;
    public NotificationFirebase notificationHelper;
    public SharedPreferences prefs;
    public LocalBroadcastManager localBroadcastManager;

    public MyFirebaseMessagingService() {
    }

    /**
     * Returns the last token saved by onNewToken from the private preferences file named "_", or
     * the literal text "empty" when none has been saved yet.
     */
    public static String getStoredToken(Context context) {
        return context.getSharedPreferences("_", MODE_PRIVATE).getString("fb",
                "empty");
    }

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context in one set to the saved language, so getString in the handlers
        // below returns text in that language; with no saved choice LanguageChanger yields "en".
        LanguageChanger languageChanger = new LanguageChanger(base);
        String lang = languageChanger.getLang();
        base = MyContextWrapper.wrap(base, lang);
        super.attachBaseContext(base);
    }

    //Dispatching App Update Data and Message
    private void handleAppUpdate(RemoteMessage remoteMessage) {
        String title = remoteMessage.getData().get("title");
        String body = remoteMessage.getData().get("body");

        // The market scheme opens the store listing for this app's own package name.
        Uri appUri = Uri.parse("market://details?id=" + getPackageName());
        Intent pnIntent = new Intent(Intent.ACTION_VIEW, appUri);
        pnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // ONE_SHOT lets the notification's intent fire only once and IMMUTABLE keeps other apps
        // from filling it in; every handler here uses request code 0.
        int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, pnIntent, flags);

        notificationHelper.showAppUpdateNotify(title, body, pendingIntent, getString(R.string.vellaRaNotifyLastApp));

        //Sending Broadcast
        Intent updateAppIntent = new Intent("appUpdate");
        // Tells in-app receivers registered for the "appUpdate" action that a newer version
        // exists; this needs onCreate to have set localBroadcastManager first.
        localBroadcastManager.sendBroadcast(updateAppIntent);
    }

    private void handleEventUpdate(RemoteMessage remoteMessage) {
        String title = remoteMessage.getData().get("title");
        String body = remoteMessage.getData().get("body");

        int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;

        // Tapping opens the calendar screen; NEW_TASK is added because the activity is started
        // from a service rather than from an activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, CalendarActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),flags);

        notificationHelper.showGeneralUpdateNotify(title, body, pendingIntent, getString(R.string.generalupdate));
    }
    private void handleGeneralUpdate(RemoteMessage remoteMessage) {
        String title = remoteMessage.getData().get("title");
        String body = remoteMessage.getData().get("body");

        // CANCEL_CURRENT drops any earlier matching PendingIntent with request code 0 before this
        // one is made, so a stale intent is not reused.
        int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), flags);

        notificationHelper.showGeneralUpdateNotify(title, body, pendingIntent, getString(R.string.generalupdate));
    }

    private void handleHoroscopeUpdate(RemoteMessage remoteMessage) {
        // HoroscopeUpdate is started before the notification is built, so it runs whether or not
        // the user ever taps the notification.
        new HoroscopeUpdate(this).getHoroscopeAndUpdateDB();
        String title = remoteMessage.getData().get("title");
        String body = remoteMessage.getData().get("body");

        int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        // The "typeHoroscope" extra goes to HoroscopeActivity with the tap.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0,
                new Intent(this, HoroscopeActivity.class)
                        .putExtra("type", "typeHoroscope").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                , flags);

        Thread thread = new Thread(() -> Log.i("MyFirebaseMessagingService", "horoscopeUpdate notified"));
        thread.start();

        // Unlike the event and general handlers, the horoscope notice is shown through the
        // app-update notification style.
        notificationHelper.showAppUpdateNotify(title, body, pendingIntent, "Horoscope update from Nepali Time");
    }

    private void handleNewsUpdate(RemoteMessage remoteMessage) {
        try {
            String title = remoteMessage.getData().get(AppConstants.col_news_title);
            String url = remoteMessage.getData().get(AppConstants.col_news_url);
            String intro = remoteMessage.getData().get(AppConstants.col_news_intro);
            // getOrDefault gives "" for a missing image key, while title, url and intro stay null
            // when their keys are absent.
            String image = remoteMessage.getData().getOrDefault(AppConstants.col_news_image, "");

            // News notifications are on unless the user turned the news preference off; when off,
            // nothing is shown and no picture is downloaded.
            if (prefs.getBoolean(getString(R.string.pref_news_pn), true)) {
                int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;

                // The article URL and title travel as extras so NewsViewActivity can open the
                // story.
                PendingIntent newPendingIntent = PendingIntent.getActivity(this, 0,
                        new Intent(this, NewsViewActivity.class)
                                .putExtra("url", url)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("title", title)
                        , flags);

                // A missing "image" key reads as "", so the news is shown without a picture.
                if (image.length() > 0) {
                    Bitmap bitmap;
                    // The picture is downloaded on the current thread; try-with-resources closes
                    // the stream even if decoding throws.
                    try (InputStream in = (InputStream) new URL(image).getContent()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    // decodeStream returns null when the data is not a readable image, so the app
                    // icon is used in its place.
                    if (bitmap == null) {
                        bitmap = BitmapFactory.decodeResource(
                                this.getResources(),
                                R.drawable.appicon);
                    }
                    notificationHelper.notifyNews(bitmap, title, intro, newPendingIntent, "Nepali Time News Update", url);
                } else {
                    notificationHelper.notifyNews(null, title, intro, newPendingIntent, "Nepali Time News Update", url);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a malformed URL or a failed download, ends the handler here
            // without a notification.
            e.printStackTrace();
            Log.d("MyFirebaseMessagingService", Objects.requireNonNull(e.getMessage()));
        }
    }

    private void handleVideoUpdate(RemoteMessage remoteMessage) {
        try {
            String title = remoteMessage.getData().getOrDefault("title","");
            String description = remoteMessage.getData().getOrDefault("description","");
            String videoId = remoteMessage.getData().getOrDefault("videoId","");
            String category = remoteMessage.getData().getOrDefault("category","");

            // The video is stored before the preference check, so it is saved even when video
            // notifications are turned off.
            DAO dao = new DAO(this);
            dao.open();
            dao.addVideosByCategory(new Video(null,title,description,videoId,category,""));
            dao.close();

            // Video notifications default to on while the preference has never been set.
            if (prefs.getBoolean(getString(R.string.pref_videos_pn), true)) {
                // CANCEL_CURRENT, as for news: the intent carries this push's video id, not the one
                // of an earlier video notification that was not tapped.
                int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                // The fullScreenAd extra is true for every video opened from a push.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                        new Intent(this, VideoPlayerFullScreenActivity.class)
                                .putExtra("videoId", videoId)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("fullScreenAd", true)
                        , flags);

                if (videoId.length() > 0) {
                    // The thumbnail address is built from the video id, e.g. id "abc" gives
                    // .../vi/abc/0.jpg; an empty id skips the download and the notification has no
                    // picture.
                    String thumbnailLink = "https://i1.ytimg.com/vi/" + videoId + "/0.jpg";
                    Bitmap bitmap;
                    try (InputStream in = (InputStream) new URL(thumbnailLink).getContent()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    if (bitmap == null) {
                        bitmap = BitmapFactory.decodeResource(
                                this.getResources(),
                                R.drawable.appicon);
                    }
                    notificationHelper.notifyVideo(bitmap, title, description, pendingIntent, getString(R.string.newVideo));
                } else {
                    notificationHelper.notifyVideo(null, title, description, pendingIntent, getString(R.string.newVideo));
                }
            }
        } catch (Exception e) {
            // A failed database write or thumbnail download lands here, and no notification is
            // shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            // The helper and preferences are rebuilt for every message before any handler runs,
            // since all handlers read these fields.
            notificationHelper = new NotificationFirebase(this);
            prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            // A message with no "action" key gives null here, so the comparison below throws into
            // the catch and nothing is shown; an unknown action also shows nothing.
            String pnType = remoteMessage.getData().get("action");
            // Each known action name is compared in turn; the first match runs its handler and the
            // rest are skipped.
            if (pnType.contentEquals("appUpdate")) {
                Log.i("MyFirebaseMessagingService", "appUpdate data received.");
                handleAppUpdate(remoteMessage);
            } else if (pnType.contentEquals("newsUpdate")) {
                Log.i("MyFirebaseMessagingService", "newsUpdate data received.");
                handleNewsUpdate(remoteMessage);
            } else if (pnType.contentEquals("horoscopeUpdate")) {
                Log.i("MyFirebaseMessagingService", "horoscopeUpdate message received.");
                handleHoroscopeUpdate(remoteMessage);
            } else if (pnType.contentEquals("videoUpdate")) {
                Log.i("MyFirebaseMessagingService", "videoUpdate message received.");
                handleVideoUpdate(remoteMessage);
            }else if(pnType.contentEquals("generalUpdate")){
                Log.i("MyFirebaseMessagingService", "generalUpdate message received.");
                handleGeneralUpdate(remoteMessage);
            }else if(pnType.contentEquals("eventUpdate")){
                Log.i("MyFirebaseMessagingService", "eventUpdate message received.");
                handleEventUpdate(remoteMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onMessageSent(String msgId) {
        super.onMessageSent(msgId);
    }

    @Override
    public void onNewToken(@NonNull String fb_new_token) {
        super.onNewToken(fb_new_token);
        // The token is stored first so getStoredToken returns it even if the upload below does not run.
        getSharedPreferences("_", MODE_PRIVATE)
                .edit()
                .putString("fb", fb_new_token)
                .apply();
        // The SendTokenToServer constructor itself gathers device details and starts the upload.
        new SendTokenToServer(this, fb_new_token);
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
        super.onSendError(msgId, exception);
    }

}
