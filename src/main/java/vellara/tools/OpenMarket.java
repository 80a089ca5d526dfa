package vellara.tools;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a package's store page: the store app when there is one, else the store's web page.
 */
public class OpenMarket {

    public static void openURL(Context context, String packageName) {
        try {
            // Throws ActivityNotFoundException when nothing handles market: links. The web page is
            // the fallback.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
