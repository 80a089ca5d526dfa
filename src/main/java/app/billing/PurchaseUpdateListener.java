/*
 * Serves two roles in the purchase path. As a product details listener it builds BillingFlowParams
 * from the first returned product and opens the Play purchase screen, adding the first
 * subscription offer's token when the mode is 1. As the purchases-updated listener it logs how the
 * flow ended and then refreshes the activity's user status. It writes no preferences.
 */
package app.billing;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

import vellara.MainActivity;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener, ProductDetailsResponseListener {

    // 1: subscription flow (needs an offer token), otherwise one-time purchase flow
    public final int mode;

    public final MainActivity activity;

    public PurchaseUpdateListener (MainActivity mainActivity, int i) {
        mode = i;
        this.activity = mainActivity;
    }

    @Override
    public void onProductDetailsResponse(BillingResult responseCode, List detailsList) {

        MainActivity activity = this.activity;
        switch (mode) {

            case 1:
                if (!detailsList.isEmpty()) {

                    ProductDetails detailsItem;

                    // Every returned product is logged before the flow starts, but only the first
                    // one is bought.
                    for (Iterator detailsIterator = detailsList.iterator(); detailsIterator.hasNext();) {
                        detailsItem = (ProductDetails)detailsIterator.next();

                        Log.i("MainActivity", detailsItem.toString());
                    }

                    // The token comes from the first offer of the first product; if that product
                    // has no offers, get(0) throws.
                    ImmutableList billingDetails = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                                                                 .setProductDetails((ProductDetails) detailsList.get(0))
                                                                .setOfferToken(((ProductDetails.SubscriptionOfferDetails)((ProductDetails) detailsList.get(0))
                                   .getSubscriptionOfferDetails().get(0)).getOfferToken()).build());


                    BillingFlowParams purchase = BillingFlowParams.newBuilder().setProductDetailsParamsList(billingDetails).build();
                    activity.billingClient.launchBillingFlow(activity, purchase);


                } else {
                    // With no details, the flow is not launched and only the debug message and
                    // response code are logged, so the user sees nothing.
                    Log.d("MainActivity", responseCode.getDebugMessage() + " " + responseCode.getResponseCode());
                }
                return;
            default:
                if (!detailsList.isEmpty()) {

                    BillingFlowParams purchase = BillingFlowParams.newBuilder().setProductDetailsParamsList( ImmutableList.of(BillingFlowParams.ProductDetailsParams
                                              .newBuilder().setProductDetails((ProductDetails) detailsList.get(0)).build()))
                                              .build();

                    activity.billingClient.launchBillingFlow(activity, purchase);

                } else {

                    // Unlike the subscription branch, an empty result here is also shown to the
                    // user as a short toast.
                    Toast.makeText(activity.getApplicationContext(), "Unable to purchase. Details:" + responseCode.getDebugMessage(), Toast.LENGTH_SHORT).show();
                    Log.d("MainActivity", responseCode.getDebugMessage());
                }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {

        MainActivity activity = this.activity;

        // Code 0 is OK; the list is checked for null because the billing library can pass null.
        if (billingResult.getResponseCode() == 0 && list != null) {
            Iterator iterator = list.iterator();

            Purchase purchase;
            // The update clause logs each purchase after the body has assigned it, so every
            // element is logged once and an empty list logs nothing.
            for (purchase = null; iterator.hasNext(); Log.i("MainActivity", "Purchase:" + purchase.toString())) {
                purchase = (Purchase)iterator.next();
            }

        } else if (billingResult.getResponseCode() == 1) {
            // Code 1 is USER_CANCELED; it is logged the same way as every other error code.
            Log.i("MainActivity", billingResult.getDebugMessage() + " " + billingResult.getResponseCode());

        } else {
            Log.i("MainActivity", billingResult.getDebugMessage() + " " + billingResult.getResponseCode());
        }

        // This runs for every outcome, including cancellations and errors.
        activity.updateUserStatus();
    }
}
