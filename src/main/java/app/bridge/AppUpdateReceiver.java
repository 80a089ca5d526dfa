package app.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.dispatch2.ChoiceDialogListener;
import vellara.MainActivity;
import vellara.R;

/**
 * The local "appUpdate" broadcast of a push message: asks, on the home screen, to update from the
 * store (ChoiceDialogListener kind 3).
 */
public final class AppUpdateReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public AppUpdateReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The dialog is built on the activity, not the receiving context, because an AlertDialog
        // needs an activity window. Later has a null listener, so it only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.new_version_text)
                .setMessage(R.string.latest_version_required)
                .setPositiveButton(R.string.update, new ChoiceDialogListener(3, this))
                .setNegativeButton(R.string.later, null)
                .show();
    }
}
