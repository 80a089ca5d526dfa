/*
 * Handles clicks on the About screen's links according to the type chosen at construction. Types 0
 * to 2 open social profiles through SocialIntentProvider, using IDs from string resources. Type 3
 * starts an email through SendEmail, and any other type opens the app's store listing. Every
 * branch takes its Context from the About object.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import vellara.R;
import vellara.actionMenu.About;
import vellara.tools.SendEmail;
import vellara.tools.SocialIntentProvider;

public final class AboutMenuClickListener implements View.OnClickListener {
    public final int type;
    public final About about;

    public AboutMenuClickListener(About about, int type) {
        this.type = type;
        this.about = about;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Context context3 = this.about.context;
                SocialIntentProvider.OpenTwitter(context3, context3.getString(R.string.twitter_developer));
                return;
            case 1:
                Context context2 = this.about.context;
                SocialIntentProvider.openFacebookPage(context2, context2.getString(R.string.fb_page_id), context2.getString(R.string.fb_name));
                return;
            case 2:
                Context context = this.about.context;
                SocialIntentProvider.openInstagramProfile(context, context.getString(R.string.instagram_username_developer));
                return;
            case 3:
                SendEmail.quickSend(this.about.context);
                return;
            default:
                Context context4 = this.about.context;
                // Any Exception from the first startActivity triggers the web fallback, and a
                // failure in the fallback itself is not caught.
                try {
                    context4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context4.getPackageName())));
                    return;
                } catch (Exception e) {
                    // no Play Store app, fall back to the web page
                    context4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + context4.getPackageName())));
                    return;
                }
        }
    }
}
