/*
 * Constructing the object immediately shows an untitled dialog of three social-link views, each
 * wired to a SocialLinkClickListener that carries the context and an integer code.
 */
package vellara.actionMenu;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.belralia.nepalidatetime.R;

import app.dialogs.SocialLinkClickListener;

public class Social {
	public Social(Context context) {
		Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_social_links);
		// The codes follow the variable names, not the order the views are wired below: nav_fb
		// gets code 2 and nav_insta gets code 1.
		SocialLinkClickListener twitterListener = new SocialLinkClickListener(context, 0);
		SocialLinkClickListener instagramListener = new SocialLinkClickListener(context, 1);
		SocialLinkClickListener facebookListener = new SocialLinkClickListener(context, 2);
		dialog.findViewById(R.id.ivTwitter).setOnClickListener(twitterListener);
		dialog.findViewById(R.id.nav_fb).setOnClickListener(facebookListener);
		dialog.findViewById(R.id.nav_insta).setOnClickListener(instagramListener);
		dialog.show();
	}
}
