/*
 * Builds a prefilled mail intent, taking the recipient, subject and body from string resources,
 * and shows it through a chooser.
 */
package vellara.tools;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import vellara.R;

/**
 * Starts an email to the developer in the user's mail app.
 */
public class SendEmail {

    public static void quickSend(Context context) {
        // The bare mailto: URI with ACTION_SENDTO limits the chooser to mail apps, and the address
        // travels in EXTRA_EMAIL.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.message_email));
        try {
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_email)));
        } catch (ActivityNotFoundException e) {
            // Reached when no app can take the intent; a toast is shown instead of letting the
            // exception escape.
            Toast.makeText(context, R.string.message_no_email_client, Toast.LENGTH_SHORT).show();
        }
    }
}
