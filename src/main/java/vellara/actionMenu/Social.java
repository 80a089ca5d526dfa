package vellara.actionMenu;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import app.dialogs.SocialLinkClickListener;

public class Social {
	public Social(Context context) {
		Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(1);
		dialog.setContentView(2131492944);
		// Each listener's index picks the link it opens.
		SocialLinkClickListener googlePlusListener = new SocialLinkClickListener(context, 0);
		SocialLinkClickListener twitterListener = new SocialLinkClickListener(context, 1);
		SocialLinkClickListener facebookListener = new SocialLinkClickListener(context, 2);
		((ImageView) dialog.findViewById(2131296594)).setOnClickListener(googlePlusListener);
		((ImageView) dialog.findViewById(2131296748)).setOnClickListener(facebookListener);
		((ImageView) dialog.findViewById(2131296754)).setOnClickListener(twitterListener);
		// Unlike About.showAbout, an exception from show() is not caught here.
		dialog.show();
	}
}
