/*
 * Loads Audience Network banner and interstitial ads only for users without the premium preference
 * key, and otherwise clears the banner or destroys the interstitial. The constructor registers two
 * test devices with AdSettings and keeps the default preferences used for that check.
 */
package vellara.tasks;

import listeners.FullScreenAdListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;

import vellara.R;

public class ShowFacebookAd {
    public final Context context;
    public final SharedPreferences prefs;

    public ShowFacebookAd(Context context) {
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH_1");
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH_2");
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void showBannerAd(AdView adView) {
        try {
            // contains only checks that the key exists, so any stored value, even an empty one,
            // counts as premium.
            if (!prefs.contains(context.getString(R.string.pref_premium_activated))) {
                adView.loadAd();
                Log.i("ShowFacebookAd", "Showing Ads");
            } else {
                adView.removeAllViews();
                Log.i("ShowFacebookAd", "No Ads for Premium User.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showFullScreenAd(InterstitialAd interstitialAd) {
        FullScreenAdListener interstitialAdListener = new FullScreenAdListener(interstitialAd);

        try {
            if (!prefs.contains(context.getString(R.string.pref_premium_activated))) {
                // The interstitial loads with every cache flag and a FullScreenAdListener tied to
                // that same ad.
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .withCacheFlags(CacheFlag.ALL)
                        .build());
            }else {
                // For premium users the interstitial is destroyed instead of loaded.
                interstitialAd.destroy();
            }
        } catch (Exception e) {
                e.printStackTrace();
        }
    }

}
