/*
 * A single eagerly created instance that holds no state. Each method gets the
 * LocalBroadcastManager for the given context and passes the call on, so broadcasts never leave
 * the app's process.
 */
package com.dorromex.taifushop.activity.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Broadcasts inside the app only (the search screen tells its result fragment the filter chosen).
 */
public class BroadCastManager {

    /**
     * Created when the class loads; getInstance always returns this one object.
     */
    private static final BroadCastManager instance = new BroadCastManager();

    public static BroadCastManager getInstance() {
        return instance;
    }

    public void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    /**
     * Must be given the same receiver object that was registered, or nothing is removed.
     */
    public void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    /**
     * The broadcast is delivered later, on the main thread, not during this call.
     */
    public void sendBroadCast(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
