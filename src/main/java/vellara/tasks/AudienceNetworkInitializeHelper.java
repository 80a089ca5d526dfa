/*
 * Logs the result message when the Audience Network ad SDK reports that initialization has
 * finished.
 */
package vellara.tasks;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Audience Network Helper Class
 */
public class AudienceNetworkInitializeHelper implements AudienceNetworkAds.InitListener{

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d("FBAudienceNetwork", result.getMessage());
    }
}
