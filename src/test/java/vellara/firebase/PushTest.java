/*
 * Feeds Firebase data messages to MyFirebaseMessagingService and checks what they leave behind:
 * the posted notifications, the intent a tap would send, videos stored in the app database, and
 * the token registered on the server and kept on the device. deliver() packs alternating keys and
 * values into a Bundle, wraps it in a RemoteMessage and calls onMessageReceived on a newly created
 * service. Each delivery therefore runs on a new service instance, while all of them share the one
 * application context.
 */
package vellara.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubs.server.StandInServer;
import testsupport.Backend;
import vellara.database.DAO;
import vellara.feature.video.Video;
import vellara.feature.video.VideoPlayerFullScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private MyFirebaseMessagingService deliver(String... keysAndValues) {
        Bundle data = new Bundle();
        // keysAndValues alternates key and value; an odd count throws when the missing last value
        // is read.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        return service;
    }

    @Test
    public void newsPushWithoutPictureOpensTheArticleAndVideoPushIsStored() {
        // The image value is empty, and the test then expects no EXTRA_PICTURE on the
        // notification.
        deliver("action", "newsUpdate", "title", "Gold price falls", "url", "http://example.org/gold",
                "intro", "Gold is cheaper today.", "image", "");
        List<Notification> posted = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification news = posted.get(0);
        assertEquals("Gold price falls", news.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Gold is cheaper today.", news.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(news.extras.get(Notification.EXTRA_PICTURE));
        // getSavedIntent unwraps the PendingIntent to the Intent it would start.
        Intent opens = shadowOf(news.contentIntent).getSavedIntent();
        assertEquals("vellara.feature.news.NewsViewActivity", opens.getComponent().getClassName());
        assertEquals("http://example.org/gold", opens.getStringExtra("url"));

        // A video push is stored under its category and read back from the DAO as the first video
        // of "music".
        deliver("action", "videoUpdate", "title", "Folk song", "description", "A new song",
                "videoId", "abc123", "category", "music");
        DAO dao = new DAO(context);
        dao.open();
        Video stored = ((List<Video>) dao.getVideosByCategory("music")).get(0);
        assertEquals("abc123", stored.getVideoId());
        assertEquals("Folk song", stored.getTitle());
    }

    @Test
    public void aSecondVideoPushOpensItsOwnVideo() {
        // Two pushes for different videos; the tap intent must carry def456 from the later push,
        // not abc123.
        deliver("action", "videoUpdate", "title", "Folk song", "videoId", "abc123", "category", "music");
        deliver("action", "videoUpdate", "title", "Dance song", "videoId", "def456", "category", "music");
        // the intent a tap on the newest video notification sends
        PendingIntent tap = PendingIntent.getActivity(context, 0, new Intent(context, VideoPlayerFullScreenActivity.class),
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE);
        // FLAG_NO_CREATE only looks up an existing PendingIntent whose request code is 0 and whose
        // intent targets the player, and extras play no part in that match. tap is therefore the
        // one the service created, or null if none exists, which fails here.
        assertEquals("def456", shadowOf(tap).getSavedIntent().getStringExtra("videoId"));
    }

    @Test
    public void newsPushWithAPictureOnTheServerShowsThePicture() throws Exception {
        // The picture is served by this server under its base URL.
        StandInServer server = Backend.start();
        try {
            deliver("action", "newsUpdate", "title", "Gold price falls", "url", "http://example.org/gold",
                    "intro", "Gold is cheaper today.", "image", server.baseUrl() + "images/news_gold.png");
        } finally {
            // The server is stopped before the notifications are read, so the picture has to be
            // fetched before deliver returns.
            server.stop();
        }
        List<Notification> posted = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        // If no picture was attached, the cast gives null and the width check fails.
        Bitmap picture = (Bitmap) posted.get(0).extras.get(Notification.EXTRA_PICTURE);
        assertEquals(48, picture.getWidth());
    }

    @Test
    public void newTokenReachesTheServer() throws Exception {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // The active network is given Wi-Fi transport before the token arrives.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        StandInServer server = Backend.start();
        try {
            Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-1");
            // The upload happens off the test thread, so the test polls for up to 100 × 50 ms = 5
            // s for the server to record the token.
            for (int i = 0; i < 100 && !server.users().containsKey("token-1"); i++) {
                Thread.sleep(50);
            }
            Map<String, String> user = server.users().get("token-1");
            assertEquals("335", user.get("versioncode"));
            // The model depends on the Robolectric device, so it is only required to be non-empty.
            assertFalse(user.get("model").isEmpty());
            assertTrue(user.get("os").startsWith("Android"));
        } finally {
            server.stop();
        }
        // Runs after the server has stopped, so it reads only what the app saved on the device.
        assertEquals("token-1", MyFirebaseMessagingService.getStoredToken(context));
    }
}
