/*
 * Registers itself with the system connectivity service from its constructor, so callbacks start
 * as soon as an instance exists. Each availability change becomes an analytics session start or
 * end plus a boolean event on connectionLiveData.
 */
package ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import analytics.AnalyticsTracker;

import app.livedata.SingleLiveEvent;

import logging.Logger2;

/**
 * Watches Wi-Fi and cellular connectivity.
 *
 * Posts true to [connectionLiveData] when a network becomes available and false when it is lost.
 * Creates the shared TradingViewModel instance on first use.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final SingleLiveEvent connectionLiveData;

    public NetworkStateCallback(Context context) {
        super();
        this.connectionLiveData = new SingleLiveEvent();
        // The request matches networks with either Wi-Fi or cellular transport; networks with only
        // other transports produce no callbacks.
        NetworkRequest request = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Checking and setting the static instance while holding the shared lock object means
        // concurrent constructors create at most one TradingViewModel.
        synchronized (TradingViewModel.lock) {
            if (TradingViewModel.instance == null) {
                Logger2.LogTree.tag("U");
                AnalyticsTracker.startSession();
                TradingViewModel.instance = new TradingViewModel();
            }
        }
        // Registration comes last because callbacks can arrive on another thread as soon as it
        // returns, and by then connectionLiveData is already set.
        connectivityManager.registerNetworkCallback(request, this);
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        Logger2.LogTree.tag("S");
        AnalyticsTracker.startSession();
        // postValue is used because network callbacks do not run on the main thread; if a loss and
        // a regain both post before the main thread runs, observers see only the last value.
        this.connectionLiveData.postValue(Boolean.TRUE);
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        Logger2.LogTree.tag("S");
        AnalyticsTracker.endSession();
        this.connectionLiveData.postValue(Boolean.FALSE);
    }
}
