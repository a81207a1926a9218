/*
 * Builds a MeasurementManager and passes it to the base delegate.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

public final class MeasurementManagerAdapter extends MeasurementManagerDelegate {

    public MeasurementManagerAdapter(Context context, int kind) {
        super(createManager(context, kind));
    }

    private static MeasurementManager createManager(Context context, int kind) {
        context.getClass();
        // Kind 1 fetches the manager through getSystemService; every other kind uses
        // MeasurementManager.get. In both branches a null result fails the getClass check with
        // NullPointerException.
        switch (kind) {
            case 1:
                Object systemService = context.getSystemService(MeasurementManager.class);
                systemService.getClass();
                return (MeasurementManager) systemService;
            default:
                MeasurementManager measurementManager = MeasurementManager.get(context);
                measurementManager.getClass();
                return measurementManager;
        }
    }
}
