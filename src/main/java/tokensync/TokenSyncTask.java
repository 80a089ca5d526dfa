/*
 * Holds the push token and device details given at construction. When run, it posts them with the
 * app's version code and version name through UserFunctions.addVellaRaUser, then logs the server's
 * reply.
 */
package tokensync;

import android.util.Log;

import org.json.JSONObject;

import com.belralia.nepalidatetime.BuildConfig;

import vellara.firebase.SendTokenToServer;
import vellara.tools.UserFunctions;

/**
 * Sends the push token with the device's details to the server; it runs on SendTokenToServer's
 * executor.
 */
public class TokenSyncTask implements Runnable {
    public final SendTokenToServer sender;
    public final String token;
    public final String deviceId;
    public final String model;
    public final String timeDate;
    public final String osVersion;
    public final String premium;

    public TokenSyncTask(SendTokenToServer sender, String token, String deviceId, String model,
                         String timeDate, String osVersion, String premium) {
        this.sender = sender;
        this.token = token;
        this.deviceId = deviceId;
        this.model = model;
        this.timeDate = timeDate;
        this.osVersion = osVersion;
        this.premium = premium;
    }

    @Override
    public void run() {
        // This is a blocking network call, so the task must run off the main thread. The second
        // argument is always sent as an empty string.
        JSONObject result = new UserFunctions().addVellaRaUser(token, "", deviceId, model,
                String.valueOf(BuildConfig.VERSION_CODE), BuildConfig.VERSION_NAME, timeDate, osVersion, premium);
        // The reply is only logged, under the tag SendTokenToServer. String concatenation prints a
        // null reply as "null".
        Log.i("SendTokenToServer", "Token sent: " + result);
    }
}
