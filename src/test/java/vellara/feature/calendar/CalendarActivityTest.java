/*
 * Loads calendar events from a local server into CalendarActivity, narrows them to BS year 2082
 * with the year spinner, and checks one row's texts and the detail dialog that clicking the row
 * opens. The server is stopped as soon as the list has rows, before the assertions, because the
 * later checks read only views.
 */
package vellara.feature.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.belralia.nepalidatetime.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;
import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

    @Test
    public void serverEventsListByYearAndOpenTheirDetails() throws Exception {
        StandInServer server = Backend.start();
        CalendarActivity activity;
        ListView list;
        try {
            activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
            list = activity.binding.listView;
            // the refresh runs on its own thread, then posts to the main looper; then pick BS 2082
            for (int i = 0; i < 300 && list.getAdapter().getCount() == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                // The year is chosen again on every pass because its spinner entry may exist only
                // after the refresh. The loop gives up after 300 passes of 50 ms, about 15
                // seconds, and the count assertion then reports the failure.
                activity.binding.spinnerYearSelect.setSelection(indexOf(activity, 2082));
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            server.stop();
        }

        assertEquals(6, list.getAdapter().getCount());
        // measure and layout give the ListView real bounds of 720 by 4000 pixels, so it creates
        // the child views that getChildAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 720, 4000);
        // in date order: Republic Day (2082-02-15) is the second row
        TextView name = list.getChildAt(1).findViewById(R.id.tvEName);
        assertEquals("गणतन्त्र दिवस", name.getText().toString());
        assertEquals("२०८२ जेठ १५, बिहिबार", ((TextView) list.getChildAt(1).findViewById(R.id.tvEDate)).getText().toString());
        assertEquals("Thursday, 29 May 2025", ((TextView) list.getChildAt(1).findViewById(R.id.tvEDateEng)).getText().toString());

        // Position and id 1 match the second row checked above.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Republic Day.", ((TextView) dialog.findViewById(R.id.tvEventContent)).getText().toString());
    }

    private static int years(CalendarActivity activity) {
        return activity.binding.spinnerYearSelect.getCount();
    }

    /**
     * Compares each spinner item as an Integer; returns -1 when the year is not listed.
     */
    private static int indexOf(CalendarActivity activity, int year) {
        for (int i = 0; i < years(activity); i++) {
            if ((Integer) activity.binding.spinnerYearSelect.getItemAtPosition(i) == year) {
                return i;
            }
        }
        return -1;
    }
}
