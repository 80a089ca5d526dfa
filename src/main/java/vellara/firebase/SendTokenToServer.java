/*
 * Gathers the device id, model, a local timestamp with time zone and language, OS details and
 * premium status, and, when online, uploads them with the push token through TokenSyncTask on a
 * background thread. All of the work happens in the constructor, so creating the object is what
 * sends.
 */
package vellara.firebase;

import app.storage.StringFormatter;

import tokensync.TokenSyncTask;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vellara.R;
import vellara.tools.ConnectionDetector;
import vellara.tools.DeviceInfoUtil;

public class SendTokenToServer {
    public SendTokenToServer(Context context, String fb_new_token) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Concatenating with "" turns a null id or name into the text "null" instead of passing
        // null on.
        String DEVICEID = "" + DeviceInfoUtil.getUDID(context);
        String DEVICEMODEL = "" + DeviceInfoUtil.getDeviceName();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE,d LLL yyyy hh:mm:s a/z", Locale.getDefault());
        String currentDateandTime = simpleDateFormat.format(Calendar.getInstance().getTime());
        String TimeDate = currentDateandTime + " Zone:" + TimeZone.getDefault().getID() + " Language:" + Locale.getDefault();

        String os_version = DeviceInfoUtil.osDetails();
        // isPremium starts as the premium preference, or empty when unset; a non-empty
        // upgraded-user value is joined onto it through StringFormatter with a comma separator.
        String isPremium = prefs.getString(context.getString(R.string.pref_premium_activated), "");

        if (!prefs.getString(context.getString(R.string.pref_upgraded_user), "").isEmpty())
            isPremium = StringFormatter.builderOf(isPremium, ",").append(prefs.getString(context.getString(R.string.pref_upgraded_user), "")).toString();


        boolean isConnected = new ConnectionDetector(context).isConnectingToInternet();

        // When offline, nothing is sent from here and the constructor ends after logging.
        if (isConnected) {
            // A new single-thread executor is made for each call and shut down once the upload ends.
            ExecutorService executor = Executors.newSingleThreadExecutor();

            executor.execute(new TokenSyncTask(this, fb_new_token, DEVICEID, DEVICEMODEL, TimeDate, os_version, isPremium));
            executor.shutdown();
        } else {
            Log.i("SendTokenToServer", "No Internet connection.");
        }
    }
}
