/*
 * Reacts to the Play Billing client finishing its connection. On success it queries the user's
 * in-app purchases and passes a PurchaseQueryCallback that keeps a reference to this listener, so
 * the results can reach the activity. A disconnect is only logged.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

import vellara.MainActivity;

public final class InAppBillingStateListener implements BillingClientStateListener {

    public final MainActivity activity;

    public InAppBillingStateListener (MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.i("MainActivity", "Billing Service Disconnected");
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is BillingResponseCode.OK; any other code skips the purchase query
        // without logging.
        if (billingResult.getResponseCode() == 0) {
            QueryPurchasesParams queryParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
            activity.billingClient.queryPurchasesAsync(queryParams, new PurchaseQueryCallback(this));
        }
    }
}
