/*
 * Lays out two screens at a fixed phone size with native graphics and checks that chosen texts fit
 * on one line. The converter test checks the selected month label. The stock table test loads rows
 * from a local server and checks every header cell and the data cells from column 1 on.
 */
package vellara;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StandInServer;
import testsupport.Backend;
import vellara.feature.adBs.AdBsActivity;
import vellara.feature.nepse.NepseActivity;

/** Texts that must show whole on a 360dp wide phone, measured with real fonts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenFitTest {

    @Test
    public void theConverterShowsTheLongestMonthWhole() {
        AdBsActivity a = Robolectric.buildActivity(AdBsActivity.class).setup().get();
        a.englishRadio.performClick(); // AD -> BS: English months
        // Position 8 of the zero-based English month list is the ninth month, September, whose
        // nine letters make it the longest name in that list.
        a.monthSpinner.setSelection(8);
        // Idling lets the spinner build and lay out its selected view before that view is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView month = (TextView) a.monthSpinner.getSelectedView();
        assertEquals("September", month.getText().toString());
        // If the first line ends at the full text length, the whole word fits on line one; a
        // wrapped or cut label would end earlier.
        assertEquals(month.length(), month.getLayout().getLineEnd(0));
    }

    @Test
    public void theNepseTableKeepsEachNumberAndHeaderOnOneLine() throws Exception {
        StandInServer server = Backend.start();
        try {
            NepseActivity a = Robolectric.buildActivity(NepseActivity.class).setup().get();
            // Five children means one header row plus four stock rows.
            Backend.waitFor(() -> a.stockListView.getChildCount() == 5);
            ViewGroup header = (ViewGroup) a.stockListView.getChildAt(0);
            for (int column = 0; column < header.getChildCount(); column++) {
                assertEquals(1, ((TextView) header.getChildAt(column)).getLineCount());
            }
            for (int row = 1; row < a.stockListView.getChildCount(); row++) {
                ViewGroup cells = (ViewGroup) ((ViewGroup) a.stockListView.getChildAt(row)).getChildAt(0);
                // Column 0 of each row is skipped; only the cells from column 1 onward must stay
                // on one line.
                for (int column = 1; column < cells.getChildCount(); column++) {
                    TextView cell = (TextView) cells.getChildAt(column);
                    // The cell's text serves as the failure message, so a failure names the value
                    // that wrapped.
                    assertEquals(cell.getText().toString(), 1, cell.getLineCount());
                }
            }
        } finally {
            server.stop();
        }
    }
}
