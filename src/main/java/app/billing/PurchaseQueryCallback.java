/*
 * Receives the results of the in-app purchase query started by InAppBillingStateListener. When the
 * query succeeds, each purchased product is saved to the activity's preferences with its id as
 * both key and value. When it fails, the callback requests details for an upgrade product, and
 * another instance of this class then launches the billing flow for the first product returned. In
 * both cases the user status is refreshed on the UI thread.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

import vellara.MainActivity;

public final class PurchaseQueryCallback implements PurchasesResponseListener, ProductDetailsResponseListener {

    public final InAppBillingStateListener owner;

    public PurchaseQueryCallback(InAppBillingStateListener ownerListener) {
        owner = ownerListener;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List detailsList) {

        InAppBillingStateListener owner = this.owner;
        // Only the first product is purchased; an empty details list makes get(0) throw
        // IndexOutOfBoundsException.
        ImmutableList productDetailsList = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                                  .setProductDetails((ProductDetails) detailsList.get(0)).build());

        BillingFlowParams purchases = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsList).build();
        MainActivity activity = owner.activity;
        activity.billingClient.launchBillingFlow(activity, purchases);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {

        InAppBillingStateListener owner = this.owner;
        MainActivity activity = owner.activity;

        if (result.getResponseCode() == 0) {

            // remember every owned product in the preferences
            Purchase purchase;
            for (Iterator purchaseIterator = purchases.iterator(); purchaseIterator.hasNext();) {
                purchase = (Purchase) purchaseIterator.next();

                // Pending and unspecified purchases are skipped, so they are not recorded as
                // owned.
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }

                Log.i("MainActivity", "User owns:" + (String)purchase.getProducts().get(0));
                // Only the first product id of each purchase is stored, so a purchase that covers
                // several products records just one of them.
                activity.preferencesEditor.putString((String)purchase.getProducts().get(0), (String)purchase.getProducts().get(0));
                activity.preferencesEditor.apply();
            }

        } else {
                QueryProductDetailsParams productDetailParams = QueryProductDetailsParams.newBuilder().setProductList(ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                                      .setProductId("nt_android_upgrade").setProductType("inapp").build()))
                                      .build();
                // A new instance wrapping the same owner receives the details through
                // onProductDetailsResponse.
                activity.billingClient.queryProductDetailsAsync(productDetailParams, new PurchaseQueryCallback(owner));
        }

        // This runs after either branch, so the status refresh happens on failure too and does not
        // wait for the fallback details query.
        activity.runOnUiThread(() -> owner.activity.updateUserStatus());
    }
}
