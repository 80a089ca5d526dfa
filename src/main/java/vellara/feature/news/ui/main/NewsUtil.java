/*
 * Builds an ACTION_SEND text intent with the title as subject and "title url" as body, and opens
 * it through a chooser.
 */
package vellara.feature.news.ui.main;

import android.app.Activity;
import android.content.Intent;

import vellara.R;

/** Shares a news article as plain text through the system chooser. */
public class NewsUtil {

    public void shareNews(Activity activity, String title, String url) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        shareIntent.putExtra(Intent.EXTRA_TEXT, title + " " + url);
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.title_intent_chooser_share)));
    }
}
