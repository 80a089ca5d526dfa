/*
 * Handles taps on the two donation entries. The mode selects the product, and each path closes the
 * drawer and checks the shared preferences for an ownership key. It then either starts an
 * asynchronous product details query, whose answer goes to a PurchaseUpdateListener that launches
 * the purchase, or shows a dialog saying the donation is already in place.
 */
package app.billing;

import android.app.AlertDialog;
import android.view.View;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;

import vellara.MainActivity;
import vellara.R;

public final class PurchaseClickListener implements View.OnClickListener {

    // 0: monthly donation subscription, otherwise one-time in-app donation
    public final int mode;
    public final MainActivity activity;

    public PurchaseClickListener (MainActivity activity2, int mode2) {
        mode = mode2;
        activity = activity2;
    }

    @Override
    public final void onClick(View view) {

        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.closeNavigationDrawer();

                // Only the presence of the key matters, not its value; the purchase query
                // callbacks write owned product ids as keys.
                if (!activity.preferences.contains(activity.getString(R.string.donate_month))) {

                    QueryProductDetailsParams queryProductDetailFromPlayStore = QueryProductDetailsParams.newBuilder()
                            .setProductList(ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                           .setProductId("nt_donate").setProductType("subs").build())).build();

                    // Mode 1 puts the listener in its subscription branch, which takes an offer
                    // token from the returned details.
                    activity.billingClient.queryProductDetailsAsync(queryProductDetailFromPlayStore, new PurchaseUpdateListener(activity, 1));
                    activity.closeNavigationDrawer();


                } else {
                    new AlertDialog.Builder(activity).setTitle(R.string.information).setMessage(R.string.already_subscribed).setPositiveButton(activity.getString(R.string.dismiss), null).show();
                }
                return;
            default:
                activity.closeNavigationDrawer();
                if (!activity.preferences.contains(activity.getString(R.string.donate_onetime))) {

                    // Unlike the subscription path, the product id here is the same string
                    // resource that serves as the ownership key.
                    ImmutableList productList = ImmutableList.of(QueryProductDetailsParams.Product .newBuilder()
                                                                 .setProductId(activity.getString(R.string.donate_onetime))
                                                                 .setProductType("inapp").build());

                    QueryProductDetailsParams purchase = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
                    // Mode 2 sends the listener into its default one-time purchase branch.
                    activity.billingClient.queryProductDetailsAsync(purchase, new PurchaseUpdateListener(activity, 2));
                    activity.closeNavigationDrawer();

                } else {
                    new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.information)).setMessage(R.string.already_owned).setPositiveButton(activity.getString(R.string.dismiss), null).show();
                }
        }
    }
}
