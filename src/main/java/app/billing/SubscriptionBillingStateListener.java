/*
 * Does for subscriptions what InAppBillingStateListener does for in-app products. Once the billing
 * client connects, it queries subscription purchases and records each purchased product id in
 * preferences as both key and value. It then writes the changes once and refreshes the user status
 * on the UI thread. A failed setup only logs the response code.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import vellara.MainActivity;

public final class SubscriptionBillingStateListener implements BillingClientStateListener {

    public final MainActivity activity;

    public SubscriptionBillingStateListener (MainActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.i("MainActivity", "Billing disconnected");
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {

        if (billingResult.getResponseCode() == 0) {

            QueryPurchasesParams queryParams = QueryPurchasesParams.newBuilder().setProductType("subs").build();
            activity.billingClient.queryPurchasesAsync(queryParams, (result, purchases) -> {
                // The result code of this query is not checked; the loop relies on the purchase
                // list alone.
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        activity.preferencesEditor.putString(purchase.getProducts().get(0), purchase.getProducts().get(0));
                    }
                }
                // apply is called once after the loop, so all recorded products go out in one
                // asynchronous write, which still runs when nothing was purchased.
                activity.preferencesEditor.apply();
                activity.runOnUiThread(activity::updateUserStatus);
            });

        } else {
            Log.i("MainActivity", "BillingResponseCode on sub=" + billingResult.getResponseCode());
        }
    }
}
