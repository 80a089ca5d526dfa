/*
 * Static helpers that read the device id, a readable device name and the OS version string from
 * the platform.
 */
package vellara.tools;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * The device details sent with reports and the push token.
 */
public class DeviceInfoUtil {

    public static String getUDID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker: with manufacturer "Acme" and model "acme X1" the result is
        // "acme X1", while model "X1" gives "Acme X1".
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return manufacturer + " " + model;
    }

    public static String osDetails() {
        return "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }
}
