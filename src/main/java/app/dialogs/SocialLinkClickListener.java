/*
 * Opens one of three social profiles when clicked, chosen by the type set at construction: 0 for
 * Twitter, 1 for Instagram and any other value for the Facebook page. Each account ID or name is
 * read from string resources through the held Context and passed to SocialIntentProvider.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;

import vellara.R;
import vellara.tools.SocialIntentProvider;

public final class SocialLinkClickListener implements View.OnClickListener {
    public final int type;
    public final Context context;

    public SocialLinkClickListener(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Context context = this.context;
                SocialIntentProvider.OpenTwitter(context, context.getString(R.string.twitter_id));
                return;
            case 1:
                Context context2 = this.context;
                SocialIntentProvider.openInstagramProfile(context2, context2.getString(R.string.instagram_username));
                return;
            // default also covers negative and larger types, so any unlisted value opens the
            // Facebook page.
            default:
                Context context3 = this.context;
                SocialIntentProvider.openFacebookPage(context3, context3.getString(R.string.fb_page_id), context3.getString(R.string.fb_name));
                return;
        }
    }
}
