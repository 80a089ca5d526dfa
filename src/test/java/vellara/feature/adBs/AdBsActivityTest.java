/*
 * Exercises the AD/BS converter screen only through its radio buttons, spinners and buttons.
 * Choosing a direction refills the years, months and days lists that the spinners show. pick
 * chooses values through the spinners and idles the main looper after each choice, so each
 * selection listener runs and the day list is rebuilt before the next choice.
 */
package vellara.feature.adBs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdBsActivityTest {

    @Test
    public void convertsBothWaysAndCopies() {
        AdBsActivity a = Robolectric.buildActivity(AdBsActivity.class).setup().get();

        a.nepaliRadio.performClick(); // BS -> AD
        // In BS mode, year 2000 sits at index 1 and the month names are Devanagari.
        assertEquals(2000, (int) a.years.get(1));
        assertEquals("बैशाख", a.months.get(0));
        // Month index 0 is Baishak, so this picks the first day of BS 2081.
        pick(a, 2081, 0, 1);
        a.convertButton.performClick();
        assertEquals("Saturday, 13 April 2024", a.englishDateText.getText().toString());
        assertEquals("२०८१ बैशाख १, शनिबार", a.nepaliDateText.getText().toString());

        a.englishRadio.performClick(); // AD -> BS
        assertEquals(1943, (int) a.years.get(0));
        assertEquals("January", a.months.get(0));
        // Month index 1 is February and 2024 is a leap year, so the day list holds 29 entries and
        // day 29 can be picked.
        pick(a, 2024, 1, 29);
        assertEquals(29, a.days.size());
        a.convertButton.performClick();
        assertEquals("Thursday, 29 February 2024", a.englishDateText.getText().toString());
        assertEquals("२०८० फाल्गुन १७, बिहिबार", a.nepaliDateText.getText().toString());

        // Copy puts both converted lines on the clipboard; contains allows other text around them.
        a.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.contains("Nepali Date: २०८० फाल्गुन १७, बिहिबार\nEnglish Date: Thursday, 29 February 2024"));
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoDirectionConvertLeavesCopyDisabled() {
        AdBsActivity a = Robolectric.buildActivity(AdBsActivity.class).setup().get();
        // With no direction chosen, convert does not enable copy, and convert itself stays
        // enabled.
        a.convertButton.performClick();
        assertFalse(a.copyButton.isEnabled());
        assertTrue(a.convertButton.isEnabled());
    }

    /** Chooses year, month (zero-based) and day in the spinners as a person would. */
    private static void pick(AdBsActivity a, int year, int month, int day) {
        // Year and day are turned into positions with indexOf, so a value missing from its list
        // gives -1.
        select(a.yearSpinner, a.years.indexOf(year));
        select(a.monthSpinner, month);
        // The day is chosen last because the day list depends on the chosen year and month.
        select(a.daySpinner, a.days.indexOf(day));
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Idling runs the selection callbacks that the spinner posts to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
