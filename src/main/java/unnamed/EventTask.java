/*
 * Makes one call on the analytics service's measurement client, chosen by kind and fed the stored
 * argument. Kind 0 sets a user property from the wrapped value, 1 sets a conditional user property
 * from a Bundle, 2 starts a batch upload, 3 reports an exception as health data, and any other
 * kind registers an event listener. Each branch requires the client to be non-null when the task
 * executes, and passes createdAtMillis where the call takes a time.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Objects;

public final class EventTask extends ControlledTask {
    public final int kind;
    public final Object argument;
    public final AnalyticsService service;

    /**
     * The argument must match the cast its kind uses in execute, or execution fails with a
     * ClassCastException.
     */
    public EventTask(AnalyticsService analyticsService, Object obj, int i) {
        super(analyticsService, true);
        this.kind = i;
        this.argument = obj;
        this.service = analyticsService;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0: {
                MeasurementClient measurementClient = this.service.client;
                Preconditions.checkNotNull(measurementClient);
                Object value = this.argument;
                measurementClient.setUserProperty("fcm", "_ln", ObjectWrapper.wrap(value), true, this.createdAtMillis);
                return;
            }
            case 1: {
                MeasurementClient measurementClient = this.service.client;
                Preconditions.checkNotNull(measurementClient);
                measurementClient.setConditionalUserProperty((Bundle) this.argument, this.createdAtMillis);
                return;
            }
            case 2: {
                MeasurementClient measurementClient = this.service.client;
                Preconditions.checkNotNull(measurementClient);
                BatchUploadCallback callback = (BatchUploadCallback) this.argument;
                // The caller's callback is not handed to the client directly; it is wrapped with
                // this task in an UploadCallbackStub.
                measurementClient.retrieveAndUploadBatches(new UploadCallbackStub(this, callback));
                return;
            }
            case 3: {
                MeasurementClient measurementClient = this.service.client;
                Preconditions.checkNotNull(measurementClient);
                Exception exc = (Exception) this.argument;
                // The exception is wrapped as the first object, and the other two object slots are
                // wrapped nulls.
                measurementClient.logHealthData(5, "Error with data collection. Data lost.", ObjectWrapper.wrap(exc),
                        ObjectWrapper.wrap(null), ObjectWrapper.wrap(null));
                return;
            }
            default: {
                MeasurementClient measurementClient = this.service.client;
                Preconditions.checkNotNull(measurementClient);
                measurementClient.registerOnMeasurementEventListener((EventHandlerProxy) this.argument);
                return;
            }
        }
    }

    public EventTask(AnalyticsService analyticsService, Bundle bundle) {
        super(analyticsService, true);
        this.kind = 1;
        this.argument = bundle;
        Objects.requireNonNull(analyticsService);
        this.service = analyticsService;
    }

    public EventTask(AnalyticsService analyticsService, Exception exc) {
        // Unlike the other two constructors, this one passes false as the base class flag.
        super(analyticsService, false);
        this.kind = 3;
        this.argument = exc;
        this.service = analyticsService;
    }
}
