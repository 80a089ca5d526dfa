package vellara.actionMenu;

import android.content.Context;
import android.widget.Toast;

import app.dialogs.ShareAppTimer;

public class ShareApp {
	public ShareApp(Context context) {
		// Shows the same message resource as RateApp before the share timer starts.
		Toast.makeText(context.getApplicationContext(), 2131952344, 1).show();
		new ShareAppTimer(context).start();
	}

}
