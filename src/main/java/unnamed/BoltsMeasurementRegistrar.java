package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Set;

public abstract class BoltsMeasurementRegistrar {
    /**
     * Registers one MeasurementEventReceiver for local "com.parse.bolts.measurement_event"
     * broadcasts; once getInstance() returns non-null, later calls return early.
     */
    public static void registerMeasurementReceiver(Context context) {
        context.getClass();
        if (MeasurementEventReceiver.getInstance() != null) {
            MeasurementEventReceiver.getInstance();
            return;
        }
        MeasurementEventReceiver broadcastReceiver = new MeasurementEventReceiver(context);
        // Registration is skipped when the receiver class or this instance is already in
        // the crash shield's crashing objects. Errors are logged here and never thrown.
        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(MeasurementEventReceiver.class)) {
            try {
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(broadcastReceiver)) {
                    try {
                        LocalBroadcastManager.getInstance((Context) broadcastReceiver.context).registerReceiver(broadcastReceiver,
                                new IntentFilter("com.parse.bolts.measurement_event"));
                    } catch (Throwable th) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, broadcastReceiver);
                    }
                }
            } catch (Throwable th2) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th2, MeasurementEventReceiver.class);
            }
        }
        // The instance is stored only if the class is not in failedObjects.
        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(MeasurementEventReceiver.class)) {
            try {
                MeasurementEventReceiver.instance = broadcastReceiver;
            } catch (Throwable th3) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th3, MeasurementEventReceiver.class);
            }
        }
        MeasurementEventReceiver.getInstance();
    }

    // Extracts the five-bit field that starts at the given shift.
    public static final int bitsAt(int value, int shift) {
        return value >> shift & 0x1f;
    }
}
