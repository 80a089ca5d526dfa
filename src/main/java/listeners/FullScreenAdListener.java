package listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/** Shows the interstitial once it has loaded; the other callbacks only log. */
public class FullScreenAdListener implements InterstitialAdListener {
    public static final String TAG = "FullScreenAdListener";
    public final InterstitialAd interstitialAd;

    public FullScreenAdListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.i(TAG, "Interstitial displayed");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.i(TAG, "Interstitial dismissed");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(TAG, "Interstitial failed: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.i(TAG, "Interstitial clicked");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.i(TAG, "Interstitial impression");
    }
}
