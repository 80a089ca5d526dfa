/*
 * Sharing runs entirely in the constructor: a long please-wait toast, then a newly started
 * ShareAppTimer for the given context.
 */
package vellara.actionMenu;

import android.content.Context;
import android.widget.Toast;

import com.belralia.nepalidatetime.R;

import app.dialogs.ShareAppTimer;

public class ShareApp {
	public ShareApp(Context context) {
		Toast.makeText(context.getApplicationContext(), R.string.toast_please_wait, Toast.LENGTH_LONG).show();
		new ShareAppTimer(context).start();
	}

}
