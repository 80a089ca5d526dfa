/*
 * Runs on the UI thread after background work and acts on the success flag. For id 0 it stops the
 * video list's refresh spinner and, on success, queues VideoLoadTask id 1 on the activity's
 * executor to read the stored videos back; on failure it offers a retry dialog. Any other id
 * serves the gold and silver screen, reloading saved prices and showing a toast for success or
 * failure.
 */
package app.dispatch2;

import android.view.KeyEvent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import vellara.R;
import vellara.feature.goldSilver.GoldSilverActivity;
import vellara.feature.video.VideoItemListActivity;

/**
 * UI-thread step whose callback type depends on id; flag carries success.
 */
public final class UiUpdateTask implements Runnable {
    public final int id;
    public final KeyEvent.Callback callback;
    public final boolean flag;

    public UiUpdateTask(KeyEvent.Callback callback, boolean flag, int id) {
        this.id = id;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final void run() {

        final boolean success = this.flag;
        final KeyEvent.Callback callback = this.callback;
        switch (this.id) {
            case 0:
                final VideoItemListActivity activity = (VideoItemListActivity) callback;
                // Once the screen is gone its executor is shut down and its window takes no dialog.
                if (activity.isDestroyed()) {
                    return;
                }

                // Stop refresh animation
                activity.swipeRefresh.setRefreshing(false);

                // Reading the stored videos happens off the UI thread, and that task posts its own
                // UI step; in the failure dialog, "Try Again" maps to refreshVideos and "Later" to
                // finish.
                if (success) {
                    activity.executor.execute(new VideoLoadTask(activity, 1));
                } else {

                    // Show refresh option
                    new AlertDialog.Builder(activity)
                            .setTitle("Message")
                            .setMessage("No vidoes found under this category.")
                            .setPositiveButton("Try Again", new VideoDialogListener(activity, 0))
                            .setNegativeButton("Later", new VideoDialogListener(activity, 1)).show();
                }
                return;

            default:
                final GoldSilverActivity goldSilverActivity = (GoldSilverActivity) callback;
                // Saved prices are reloaded only on success, so a failed update shows just the
                // problem toast; both toasts use the application context.
                if (success) {
                    goldSilverActivity.loadSavedPrices();
                    Toast.makeText(goldSilverActivity.getApplicationContext(), goldSilverActivity.getString(R.string.label_prices_updated), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(goldSilverActivity.getApplicationContext(), goldSilverActivity.getString(R.string.label_problem_updating), Toast.LENGTH_SHORT).show();
                }
        }
    }
}
