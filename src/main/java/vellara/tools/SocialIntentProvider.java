/*
 * Each opener chooses between an app-specific link and a web URL. It first asks the package
 * manager, through isInstalled, whether the app's package is present, then starts a VIEW intent.
 */
package vellara.tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Opens a social profile in its app when that app is installed, else in the browser.
 */
public class SocialIntentProvider {

    public static void OpenTwitter(Context context, String twitterId) {
        String url = "https://twitter.com/" + twitterId;
        if (isInstalled(context, "com.twitter.android")) {
            // The custom scheme is used only when the app is installed, because otherwise no
            // activity would handle it.
            url = "twitter://user?screen_name=" + twitterId;
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openFacebookPage(Context context, String pageId, String pageName) {
        String url = "https://www.facebook.com/" + pageName;
        if (isInstalled(context, "com.facebook.katana")) {
            url = "fb://page/" + pageId;
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openInstagramProfile(Context context, String userName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/_u/" + userName));
        if (isInstalled(context, "com.instagram.android")) {
            // One https URL serves both cases, and pinning the package makes the app open it
            // instead of the browser.
            intent.setPackage("com.instagram.android");
        }
        context.startActivity(intent);
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Only the success of the lookup matters; a NameNotFoundException means the package is
            // absent.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
