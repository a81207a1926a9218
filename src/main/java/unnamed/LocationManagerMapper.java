/*
 * Function that casts its input to a LocationManager and passes it, with the stored provider, to a
 * static method of r chosen by mode.
 */
package unnamed;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

public final class LocationManagerMapper implements FunctionWithThrowable {
    public final int mode;
    public final io.appmetrica.analytics.location.impl.r provider;

    public LocationManagerMapper(io.appmetrica.analytics.location.impl.r provider, int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    @Override
    public final Object apply(Object input) {
        int mode = this.mode;
        io.appmetrica.analytics.location.impl.r provider = this.provider;
        // An input that is not a LocationManager fails this cast with a ClassCastException.
        LocationManager manager = (LocationManager) input;
        // Mode 0 calls r.b; every other mode, including negative ones, calls r.a.
        switch (mode) {
            case 0:
                return io.appmetrica.analytics.location.impl.r.b(provider, manager);
            default:
                return io.appmetrica.analytics.location.impl.r.a(provider, manager);
        }
    }
}
