/*
 * Listens for connectivity changes and starts the activity's calendar and token sync each time a
 * network becomes available. Capability changes and network losses are only passed on to the base
 * class.
 */
package app.billing;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import vellara.MainActivity;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    public final MainActivity activity;

    public NetworkChangeCallback (MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        MainActivity.syncCalendarAndToken(activity);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
    }
}
