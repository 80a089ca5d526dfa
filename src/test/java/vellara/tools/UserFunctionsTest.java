/*
 * Checks that UserFunctions.getAllNews returns the server's parsed JSON while a server listens and
 * returns null once nothing answers.
 */
package vellara.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;
import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class UserFunctionsTest {

    @Test
    public void getAllNewsReadsTheServerAndIsNullWhenNothingListens() throws Exception {
        StandInServer server = Backend.start();
        JSONObject news;
        try {
            news = new UserFunctions().getAllNews();
        } finally {
            server.stop();
        }
        // The parsed result is checked after the server stops; index 3 is the fourth and last of
        // the four news items.
        assertEquals("pass", news.getString("status"));
        assertEquals(4, news.getJSONArray("data").length());
        assertEquals("NEPSE gains 12 points in Sunday trading", news.getJSONArray("data").getJSONObject(3).getString("title"));

        // api.base still names the stopped server's port
        assertNull(new UserFunctions().getAllNews());
    }
}
