/*
 * Runs one of three measurement-client calls, chosen by which constructor built the task. Kind 0
 * clears a conditional user property using a Bundle. Kind 1 fetches conditional user properties
 * into a receiver. Kind 2 sets the current screen from an ActivityState. The payload is stored as
 * a plain Object, and execute() and onCancelled() cast it back according to kind.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.os.Bundle;

public final class AnalyticsTask extends ControlledTask {

    /**
     * Set only by the constructors: 0 for the Bundle form, 1 for the receiver form, 2 for the
     * ActivityState form.
     */
    public final int kind;

    public final AnalyticsService service;
    public final String name;

    public final String origin;

    /**
     * Its real type depends on kind. Each switch branch casts it, so it must match the constructor
     * that set kind.
     */
    public final Object payload;

    public AnalyticsTask(AnalyticsService service, String name, String origin, Bundle payload) {
        super(service, true);

        kind = 0;
        this.service = service;

        this.name = name;

        this.origin = origin;

        this.payload = payload;

    }

    @Override
    public final void execute() {
        switch (kind) {

            case 0 -> {
                MeasurementClient client = service.client;
                // Throws NullPointerException if the service has no client yet, so the client call
                // is never made on null.
                Preconditions.checkNotNull(client);
                client.clearConditionalUserProperty(name, origin, (Bundle) payload);
            }
            case 1 -> {
                MeasurementClient client = service.client;
                Preconditions.checkNotNull(client);
                client.getConditionalUserProperties(name, origin, (BundleReceiverStub) payload);
            }
            default -> {
                MeasurementClient client = service.client;
                Preconditions.checkNotNull(client);
                // Passes the inherited createdAtMillis, so the client gets the task's own
                // timestamp rather than the time it runs.
                client.setCurrentScreenByScionActivityInfo((ActivityState) payload, name, origin, createdAtMillis);
            }
        }
    }


    @Override
    public void onCancelled() {
        switch (kind) {

            // Only kind 1 needs cleanup on cancel: the receiver is handed a null bundle so it
            // still gets an answer even though the query never ran.
            case 1 -> ((BundleReceiverStub) payload).setBundle(null);
            default -> {
            }
        }
    }

    public AnalyticsTask(AnalyticsService service, String name, String origin, BundleReceiverStub payload) {
        super(service, true);

        kind = 1;
        this.service = service;

        this.name = name;

        this.origin = origin;

        this.payload = payload;
    }

    public AnalyticsTask(AnalyticsService service, ActivityState payload, String name, String origin) {
        super(service, true);
        kind = 2;
        this.service = service;
        this.payload = payload;
        this.name = name;
        this.origin = origin;
    }
}
