package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import stubs.server.StandInServer;

/**
 * The start (README): runs the launcher activity, or the one named by -Dstart.activity with the
 * extras of -Dstart.extras (key=value,key=value), under Robolectric with the stand-in server, and
 * writes target/start-NAME.png of what the screen shows; a screen that hands over to another
 * (the what's-new intro on a first run) is followed. The normal test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Port 0 takes a free port. api.base must be set before the activity is built so its
        // requests reach this server.
        StandInServer server = StandInServer.start(0, Paths.get(StandInServer.DEFAULT_DATA));
        System.setProperty("api.base", server.baseUrl());
        try {
            String name = System.getProperty("start.activity", "vellara.MainActivity");
            // The cast is unchecked. A class that is no Activity fails only when it is built.
            Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(name);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), activityClass);
            String extras = System.getProperty("start.extras", "");
            // Empty extras split into one empty string, which eq > 0 skips, as are pairs without
            // "=" or with an empty key. Values go in as Strings, so "id=7" gives the extra id =
            // "7".
            for (String pair : extras.split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            // Only one hand-over is followed.
            if (activity.isFinishing() && next != null) {
                // the screen handed over to another one (the what's-new intro on a first run)
                activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                        next.getComponent().getClassName()), next).setup().get();
            }
            // About 2 s of real time with the main looper drained every 100 ms, so replies from
            // background threads reach the screen before it is drawn.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            View root = activity.getWindow().getDecorView();
            // The qualifiers give 2 px per dp, so a 360x640 dp screen is 720x1280 px.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target directory must already exist, otherwise FileOutputStream throws.
            File out = new File("target/start-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Wrote " + out.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
