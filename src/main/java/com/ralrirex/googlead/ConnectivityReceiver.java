/*
 * Broadcast receiver that checks the active network on each broadcast it receives and calls the
 * listener's onConnected only when a connection is present. Loss of connection triggers no
 * callback.
 */
package com.ralrirex.googlead;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityReceiver extends BroadcastReceiver {

    public ConnectionListener listener;

    public ConnectivityReceiver(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isConnected = isNetworkConnected(context);
        if (isConnected) {
            listener.onConnected();
        }
    }

    /**
     * Returns true only when there is an active network that reports connected. With no default
     * network, getActiveNetworkInfo returns null and the result is false.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            isConnected = true;
        }
        return isConnected;
    }

    public interface ConnectionListener {
        void onConnected();
    }
}
