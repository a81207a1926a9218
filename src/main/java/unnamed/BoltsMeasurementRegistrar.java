package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import java.util.Set;

public abstract class BoltsMeasurementRegistrar {
    /**
     * Registers the served facebook-core BoltsMeasurementEventListener once for local
     * "com.parse.bolts.measurement_event" broadcasts; later calls return its stored instance.
     */
    public static void registerMeasurementReceiver(Context context) {
        com.facebook.internal.BoltsMeasurementEventListener.getInstance(context);
    }

    // Extracts the five-bit field that starts at the given shift.
    public static final int bitsAt(int value, int shift) {
        return value >> shift & 0x1f;
    }
}
