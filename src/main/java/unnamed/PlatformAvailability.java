/*
 * Answers S8's availability check by delegating b() directly to the static fe.b() in the
 * AppMetrica library.
 */
package unnamed;

import io.appmetrica.analytics.impl.S8;

public final class PlatformAvailability implements S8 {

    @Override
    public final boolean b() {
        return io.appmetrica.analytics.impl.fe.b();
    }
}
