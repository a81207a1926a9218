/*
 * Stand-in for AppMetrica Push SDK's entry point (io.appmetrica.analytics:push is not served). Only
 * the member the app calls. Push delivery needs AppMetrica's server, so activation only marks the
 * SDK active for this process.
 */
package io.appmetrica.analytics.push;

import android.content.Context;

public final class AppMetricaPush {
    private static volatile boolean activated;

    private AppMetricaPush() {
    }

    public static void activate(Context context) {
        activated = true;
    }

    public static boolean isActivated() {
        return activated;
    }
}
