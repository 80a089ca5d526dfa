/*
 * Runnable for the full-screen player: id 0 hides the controls, and any other id creates a
 * Facebook interstitial ad from the string-resource placement and hands it to ShowFacebookAd to
 * show.
 */
package app.dispatch2;

import com.facebook.ads.InterstitialAd;

import vellara.R;
import vellara.feature.video.VideoPlayerFullScreenActivity;
import vellara.tasks.ShowFacebookAd;

public final class InterstitialAdTask implements Runnable {
    public final int id;
    public final VideoPlayerFullScreenActivity activity;

    public InterstitialAdTask(VideoPlayerFullScreenActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final VideoPlayerFullScreenActivity videoPlayerFullScreenActivity = this.activity;
        switch (this.id) {
            case 0:
                videoPlayerFullScreenActivity.hideControls();
                return;

            default:
                // The new ad is stored on the activity before it is shown, so the activity's field
                // refers to the shown ad, and each run replaces any earlier ad in that field.
                videoPlayerFullScreenActivity.interstitialAd = new InterstitialAd(videoPlayerFullScreenActivity, videoPlayerFullScreenActivity.getString(R.string.facebook_youtube_interstitial));
                new ShowFacebookAd(videoPlayerFullScreenActivity).showFullScreenAd(videoPlayerFullScreenActivity.interstitialAd);
        }
    }
}
