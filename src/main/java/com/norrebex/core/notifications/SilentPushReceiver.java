/*
 * Handles a broadcast by reading the String extra named ".extra.payload" from the delivered
 * intent.
 */
package com.norrebex.core.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class SilentPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String payload = intent.getStringExtra(".extra.payload");
    }
}
