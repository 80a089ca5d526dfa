/*
 * Robolectric tests that drive MainActivity's options menu: the language chooser, the settings
 * screen and the report form. Each test starts from an activity built after the preferences are
 * preset. The report test runs the local server through Backend and polls the main looper until
 * the background send shows its toast.
 */
package vellara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import stubs.server.StandInServer;
import testsupport.Backend;
import vellara.dateConverter.DateTimeStrings;
import vellara.feature.notification.MyNotification;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void agreedEnglishUser() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit() writes synchronously, so the preset what's-new, agreement and language values
        // are in place before the activity is built and read during setup().
        prefs.edit().putInt("whatsnew_vc", 335).putBoolean("iagree", true).putInt("lang", 0).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void englishAgain() {
        // Resets the JVM default locale after every test, because the language test switches the
        // app to Nepali.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void theLanguageSwitchChangesTheTexts() {
        String english = controller.get().navHeader.tvNavDate.getText().toString();
        controller.get().onOptionsItemSelected(new RoboMenuItem(R.id.menu_language));
        androidx.appcompat.app.AlertDialog chooser = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 is the second entry of the chooser list. Idling the looper then lets the
        // switch and the text refresh finish before the header is read.
        chooser.getListView().performItemClick(null, 1, 1); // 2. Nepali
        ShadowLooper.idleMainLooper();

        String nepali = controller.get().navHeader.tvNavDate.getText().toString();
        assertTrue(english, english.matches(".*[A-Za-z].*"));
        // The English header must hold Latin letters, and the Nepali one a character from the
        // Devanagari block U+0900 to U+097F.
        assertTrue(nepali, nepali.matches(".*[\\u0900-\\u097F].*"));
        assertEquals("ne", controller.get().getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void theSettingsAreReadBackByTheDateStringsAndTheDateNotification() {
        controller.get().onOptionsItemSelected(new RoboMenuItem(R.id.menu_settings));
        // The settings intent that MainActivity started is caught by the shadow and built into a
        // real SettingsActivity.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment)
                settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        ListPreference format = fragment.findPreference(settings.getString(R.string.key_englishdateformat));
        format.setValue("6"); // full date

        // The date strings must follow the stored format choice, printed in the Asia/Kathmandu
        // time zone.
        assertEquals(DateTimeFormat.fullDate().print(DateTime.now(DateTimeZone.forID("Asia/Kathmandu"))),
                new DateTimeStrings(controller.get()).getEnglishDateString().toString());

        RecyclerView list = fragment.getListView();
        String notificationTitle = settings.getString(R.string.title_notifications);
        // Only rows laid out in the list are children, so the notifications row must be on screen
        // for its click to toggle the setting.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(android.R.id.title);
            if (title != null && notificationTitle.contentEquals(title.getText())) list.getChildAt(i).performClick();
        }
        // A fresh MainActivity reads the changed setting, and with notifications switched off no
        // date notification may be posted.
        Robolectric.buildActivity(MainActivity.class).setup();
        NotificationManager notifications = settings.getSystemService(NotificationManager.class);
        assertNull(shadowOf(notifications).getNotification(MyNotification.NOTI_ID_DATETIME));
    }

    @Test
    public void aReportWithEmptyFieldsIsRefusedAndAFilledOneReachesTheServer() throws Exception {
        // Gives the report a known device id.
        Settings.Secure.putString(controller.get().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        StandInServer server = Backend.start();
        try {
            controller.get().onOptionsItemSelected(new RoboMenuItem(R.id.menu_report));
            AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
            // With both fields empty, the positive button shows a refusal toast and leaves the
            // form open.
            form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertEquals(controller.get().getString(R.string.message_no_title_or_message_report), ShadowToast.getTextOfLatestToast());
            assertTrue(form.isShowing());

            // The custom view's first child is the layout whose first two children are the title
            // and details fields.
            LinearLayout fields = (LinearLayout) ((ViewGroup) form.findViewById(android.R.id.custom)).getChildAt(0);
            ((EditText) fields.getChildAt(0)).setText("Wrong date");
            ((EditText) fields.getChildAt(1)).setText("Shows yesterday");
            form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertFalse(form.isShowing());
            String thanks = controller.get().getString(R.string.thanks_for_your_feedback);
            // Polls up to 100 times at 100 ms, about 10 s in all, idling the main looper so the
            // toast from the send can appear.
            for (int i = 0; i < 100 && !thanks.equals(ShadowToast.getTextOfLatestToast()); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(thanks, ShadowToast.getTextOfLatestToast());
            // The server must record the two fields joined as a Subject line and a Details line.
            assertEquals("Subject:Wrong date\nDetails:Shows yesterday", server.reports().get(0).get("details"));
        } finally {
            // The server is stopped even when an assertion fails, which frees its port.
            server.stop();
        }
    }
}
