package app.home.listeners;

import android.os.Handler;

import vellara.feature.home.CoronaUpdateFragment;

/**
 * Runs on its own thread while the fragment is added: every second it posts Nepal's time with
 * seconds to the clock view.
 */
public class SecondsTicker implements Runnable {
    /**
     * Polled once per second, so the loop ends within about a second of the fragment being
     * removed.
     */
    public final CoronaUpdateFragment fragment;
    public final Handler handler;

    public SecondsTicker(CoronaUpdateFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void run() {
        while (fragment.isAdded()) {
            // The view is only touched on the handler's thread, never on this background thread.
            handler.post(() -> fragment.timeString.setText(fragment.dateTimeStrings.getTimeHrMinSec()));
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt stops the ticker at once.
                return;
            }
        }
    }
}
