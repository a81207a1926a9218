/*
 * Stand-in for AppMetrica Push SDK's AppMetricaMessagingService (io.appmetrica.analytics:push is not
 * served). Only the members the app calls. AppMetrica's push reporting needs its server, so the
 * token and pushes handed here go no further.
 */
package io.appmetrica.analytics.push.provider.firebase;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

public class AppMetricaMessagingService {

    public void processToken(Context context, String token) {
    }

    public void processPush(Context context, RemoteMessage message) {
    }

    public void handleIntent(Intent intent) {
    }
}
