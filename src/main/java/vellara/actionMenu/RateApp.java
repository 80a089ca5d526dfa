/*
 * Rating runs entirely in the constructor: a long please-wait toast, then OpenMarket.openURL with
 * the app's own package name.
 */
package vellara.actionMenu;

import android.content.Context;
import android.widget.Toast;

import com.belralia.nepalidatetime.R;

import vellara.tools.OpenMarket;

public class RateApp {
	public RateApp(Context context) {
		Toast.makeText(context.getApplicationContext(), context.getString(R.string.toast_please_wait), Toast.LENGTH_LONG).show();
		OpenMarket.openURL(context,context.getPackageName());
	}
}
