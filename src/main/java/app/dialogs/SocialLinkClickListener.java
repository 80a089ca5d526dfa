package app.dialogs;

import android.content.Context;
import android.view.View;

import vellara.tools.SocialIntentProvider;

/**
 * The type picks the profile: 0 Twitter, 1 Instagram, and any other value Facebook.
 */
public final class SocialLinkClickListener implements View.OnClickListener {
    public final int type;
    public final Context context;

    public SocialLinkClickListener(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Context context = this.context;
                SocialIntentProvider.OpenTwitter(context, context.getString(2131952371));
                return;
            case 1:
                Context context2 = this.context;
                SocialIntentProvider.openInstagramProfile(context2, context2.getString(2131951900));
                return;
            default:
                Context context3 = this.context;
                SocialIntentProvider.openFacebookPage(context3, context3.getString(2131951855), context3.getString(2131951853));
                return;
        }
    }
}
