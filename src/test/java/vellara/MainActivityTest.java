/*
 * Drives MainActivity under Robolectric through its first launch and its billing entry points,
 * checking the screens it starts, the preferences it writes and the views it leaves. The first
 * test follows one hand-off chain: a fresh launch starts AppIntroActivity and finishes, skipping
 * the intro starts MainActivity again, and that second launch shows the EULA dialog before the
 * home screen. The second test writes the default shared preferences first, so its launch goes
 * straight to the home screen, and then taps upgrade and donate.
 */
package vellara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstRunShowsTheIntroThenTheEulaThenTheHomeScreen() {
        // With empty default preferences the first launch only redirects: it starts the intro and
        // finishes itself.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intro = shadowOf(first).getNextStartedActivity();
        assertEquals(AppIntroActivity.class.getName(), intro.getComponent().getClassName());
        assertTrue(first.isFinishing());

        // The intro is built from the exact intent MainActivity fired, so anything that intent
        // carried reaches the intro too.
        AppIntroActivity introActivity = Robolectric.buildActivity(AppIntroActivity.class, intro).setup().get();
        ArrayList<View> skip = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains SKIP, ignoring case; the first
        // match is the one clicked.
        introActivity.getWindow().getDecorView().findViewsWithText(skip, "SKIP", View.FIND_VIEWS_WITH_TEXT);
        skip.get(0).performClick();
        // Skipping stores 335 under whatsnew_vc, the same value the second test writes so that its
        // launch skips the intro.
        assertEquals(335, PreferenceManager.getDefaultSharedPreferences(introActivity).getInt("whatsnew_vc", 0));
        Intent home = shadowOf(introActivity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.eula), shadowOf(eula).getMessage().toString());
        eula.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // "I agree"
        // The agree handler's effects are checked only after the main looper has run its posted
        // work.
        ShadowLooper.idleMainLooper();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertTrue(prefs.getBoolean(activity.getString(R.string.iagree), false));
        assertFalse(activity.isFinishing());
        assertTrue(activity.binding.navView.getMenu().findItem(R.id.nav_birthday_book).isVisible());
        assertNotNull(activity.appBar.container.getAdapter());
        assertTrue(activity.navHeader.tvNavDate.getText().length() > 0);
    }

    @Test
    public void donateAndUpgradeReachBillingWhichIsUnavailableSoTheAppStaysUnpaidWithAds() {
        // The preferences are written before the activity is built because MainActivity reads them
        // at launch; commit() writes them synchronously, so they are in place at that point.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putInt("whatsnew_vc", 335).putBoolean("iagree", true).putInt("lang", 0).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.navHeader.tvNavUpgrade.performClick();
        ShadowLooper.idleMainLooper();
        // Billing cannot be reached here, so the upgrade tap ends in a toast that begins with this
        // text.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unable to purchase."));
        activity.navHeader.tvNavDonate.performClick();
        ShadowLooper.idleMainLooper();

        // Neither failed purchase writes the premium flag, so both labels, the ad container and
        // its AdView keep their unpaid state.
        assertFalse(prefs.contains(activity.getString(R.string.pref_premium_activated)));
        assertEquals(activity.getString(R.string.donate), activity.navHeader.tvNavDonate.getText().toString());
        assertEquals(activity.getString(R.string.upgrade), activity.navHeader.tvNavUpgrade.getText().toString());
        assertEquals(View.VISIBLE, activity.appBar.adViewContainer.getVisibility());
        assertTrue(activity.appBar.adViewContainer.getChildAt(0) instanceof AdView);
    }
}
