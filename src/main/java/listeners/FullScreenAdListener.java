/*
 * Shows an interstitial ad from the load callback. Errors, display, dismissal, clicks and logged
 * impressions are only written to the log under this class's tag.
 */
package listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the interstitial as soon as it has loaded; the other callbacks only log.
 */
public final class FullScreenAdListener implements InterstitialAdListener {
    public final InterstitialAd interstitialAd;

    public FullScreenAdListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // show is called on the interstitial passed to the constructor rather than on the ad
        // argument, so this listener must be attached to that same interstitial.
        interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A failed load is only logged; nothing here retries or tries to show the ad.
        Log.i("FullScreenAdListener", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.i("FullScreenAdListener", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.i("FullScreenAdListener", "Interstitial ad dismissed.");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.i("FullScreenAdListener", "Interstitial ad clicked.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.i("FullScreenAdListener", "Interstitial ad impression logged.");
    }
}
