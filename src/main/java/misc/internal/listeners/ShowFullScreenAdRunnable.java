/*
 * A Runnable, meant to be posted for later, that builds an interstitial ad for the article screen
 * and hands it to ShowFacebookAd to show.
 */
package misc.internal.listeners;

import com.belralia.nepalidatetime.R;
import com.facebook.ads.InterstitialAd;

import vellara.feature.news.NepaliNewsViewActivity;
import vellara.tasks.ShowFacebookAd;

/** The delayed full-screen ad of the article screen (none for premium users). */
public final class ShowFullScreenAdRunnable implements Runnable {
    public final NepaliNewsViewActivity activity;

    public ShowFullScreenAdRunnable(NepaliNewsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Each run creates a new ad object, using the placement id from the string resources.
        InterstitialAd ad = new InterstitialAd(activity, activity.getString(R.string.placement_id_interstitial));
        new ShowFacebookAd(activity).showFullScreenAd(ad);
    }
}
