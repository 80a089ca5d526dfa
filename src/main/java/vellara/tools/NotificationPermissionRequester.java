package vellara.tools;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

/**
 * Asks for the notification permission: the system prompt from Android 13 when it is not yet
 * granted, else the app's notification settings.
 */
public class NotificationPermissionRequester {
    /**
     * onRequestPermissionsResult in the calling activity tells this request's answer apart by this
     * code.
     */
    public static final int REQUEST_CODE = 1001;

    public static void requestNotificationPermission(Context context) {
        // Older Android, a context that is no Activity, or a permission already granted all open
        // the settings screen instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && context instanceof Activity
                && !NotificationPermissionChecker.isNotificationPermissionGranted(context)) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE);
        } else {
            // NEW_TASK lets this start from a context that is no Activity.
            context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
