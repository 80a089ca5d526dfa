/*
 * Shows a full-screen, untitled about dialog and labels it with the app name plus a fixed version
 * suffix. Each icon and button view gets a click listener that holds this About instance and an
 * integer code. showEULA works on its own: it shows a non-cancelable alert whose positive and
 * negative buttons share one preferences editor through AboutPrefsClickListener.
 */
package vellara.actionMenu;

import listeners.AboutOptionListener;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.belralia.nepalidatetime.R;

import app.dialogs.AboutPrefsClickListener;
import app.dialogs.AboutMenuClickListener;

public class About {
	public boolean reopenAbout = false;
	public final Context context;

	public About(Context context) {
		this.context = context;
	}

	@SuppressLint("SetTextI18n")
	public void showAbout() {

		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_about);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// Codes 0 to 4 go to AboutMenuClickListener. Only the EULA button uses
		// AboutOptionListener, with code 11 and the arguments in the reverse order.
		dialog.findViewById(R.id.ivTwitter).setOnClickListener(new AboutMenuClickListener(this, 0));
		dialog.findViewById(R.id.nav_fb).setOnClickListener(new AboutMenuClickListener(this, 1));
		dialog.findViewById(R.id.nav_insta).setOnClickListener(new AboutMenuClickListener(this, 2));
		dialog.findViewById(R.id.btnEula).setOnClickListener(new AboutOptionListener(11, this));
		dialog.findViewById(R.id.btnEmail).setOnClickListener(new AboutMenuClickListener(this, 3));
		dialog.findViewById(R.id.btnRate).setOnClickListener(new AboutMenuClickListener(this, 4));
		((TextView) dialog.findViewById(R.id.tvCatName)).setText(context.getString(R.string.app_name) + " (18.0.35 Build: 335)");
		// Any exception from show is printed and swallowed, so showAbout returns normally with
		// nothing on screen.
		try {
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showEULA() {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		// With setCancelable(false), back presses and outside taps don't dismiss the alert, so it
		// closes only through its positive or negative button, each tied to the same editor with
		// code 0 or 1.
		new android.app.AlertDialog.Builder(context).setTitle("About " + context.getApplicationInfo().loadLabel(context.getPackageManager()).toString() + " " + 18 + "." + 0 + "." + 35 + "(" + "335" + ")").setMessage(2131951836).setPositiveButton(2131951895, new AboutPrefsClickListener(this, editor, 0)).setNegativeButton(2131951894, new AboutPrefsClickListener(this, editor, 1)).setCancelable(false).show();
	}
}
