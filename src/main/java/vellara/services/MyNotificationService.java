/*
 * A started service that handles the "cancel" action sent by the notification's close button: it
 * cancels the notification, stores "cancel" as true in default preferences and then stops itself.
 */
package vellara.services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import java.util.Objects;

import vellara.feature.notification.MyNotification;

public class MyNotificationService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only ever started.
        return null;
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        if (intent != null) {
            // An intent with no action throws here before the comparison.
            Objects.requireNonNull(intent.getAction());
            if(intent.getAction().contentEquals("cancel")) {
                new MyNotification(getApplicationContext()).cancelNotify();
                SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                prefsEditor.putBoolean("cancel", true);
                prefsEditor.apply();
            }
        }
        // The action is handled, so the service ends rather than staying started.
        stopSelf(startId);
        return super.onStartCommand(intent, flags, startId);
    }
}
