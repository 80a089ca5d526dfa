package vellara.tools;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Tells whether the app may post notifications: the POST_NOTIFICATIONS permission from Android 13,
 * the app's notification switch before that.
 */
public class NotificationPermissionChecker {
    public static boolean isNotificationPermissionGranted(Context context) {
        // Below Android 13 there is no runtime permission, so the app's notification switch is the
        // only gate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
