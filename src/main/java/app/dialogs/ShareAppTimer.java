/*
 * A CountDownTimer that lasts 1 ms with a 1000 ms tick interval, so once started it goes straight
 * to onFinish. onFinish opens a share chooser with a plain-text message that names the app and
 * includes a link from string resources.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import vellara.R;

public final class ShareAppTimer extends CountDownTimer {
    public final Context context;

    public ShareAppTimer(Context context) {
        super(1L, 1000L);
        this.context = context;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        Context context = this.context;
        // The app name comes from the application label, giving text such as "Download MyApp from
        // " followed by the bitlyurl string.
        intent.putExtra("android.intent.extra.TEXT", "Download " + context.getApplicationInfo().loadLabel(context.getPackageManager()).toString() + " from " + context.getResources().getString(R.string.bitlyurl));
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.title_intent_chooser_share)));
    }

    /**
     * Left empty because with a 1 ms length the timer only needs its finish callback.
     */
    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }
}
