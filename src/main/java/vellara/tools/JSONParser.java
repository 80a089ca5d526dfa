package vellara.tools;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Fetches a URL with a blocking HTTP GET and parses the body as a JSON object.
 */
public class JSONParser {
    public static final String TAG = JSONParser.class.getSimpleName();

    /** Returns null on any failure: no connection, a status other than 200, or a body that is no JSON object. */
    public JSONObject getJSONFromUrl(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read are each bounded at 15 s. The call blocks throughout, so it must
            // run off the main thread.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Only 200 gets its body read. A 204, a redirect left unfollowed or an error status
            // returns null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "HTTP " + connection.getResponseCode() + " for " + url);
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // The whole body is gathered before decoding, so a UTF-8 character split across
                // two buffer reads still decodes intact.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            return new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.e(TAG, "Failed to get JSON from " + url + ": " + e);
            return null;
        } finally {
            // Runs on every path, including the early return for a status other than 200.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
