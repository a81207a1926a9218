/*
 * Turns a pending event into an event record and hands it to the logger's event dispatcher
 * executor. It needs a transport name and a transformer. It derives a transport context with the
 * event's priority, stamps wall-clock and monotonic times, transforms and encodes the payload, and
 * copies any product id.
 */
package unnamed;

import java.util.HashMap;

public final class TransportSender implements EventTransport {
    public final TransportContext backendRegistry;
    public final Encoding encoder;
    public final TransportLogger context;
    public final String transportName;
    public final ConfigReader transformer;

    public TransportSender(TransportContext backendRegistry, String transportName, Encoding encoder, ConfigReader transformer, TransportLogger context) {
        this.backendRegistry = backendRegistry;
        this.transportName = transportName;
        this.encoder = encoder;
        this.transformer = transformer;
        this.context = context;
    }

    public final void send(PendingEvent pendingEvent, ErrorCallback2 errorCallback2) {
        String str = this.transportName;
        // A missing name or transformer only logs and returns. Nothing is dispatched and the error
        // callback is never called.
        if (str == null) {
            ErrorReporter.logError("Null transportName");
            return;
        }
        ConfigReader configReader = this.transformer;
        if (configReader == null) {
            ErrorReporter.logError("Null transformer");
            return;
        }
        TransportLogger logger = this.context;
        EventDispatcher eventStore = logger.eventStore;
        EventPriority priority = pendingEvent.priority;
        // The record is dispatched under a context that carries this event's priority, not the
        // registry's own.
        TransportContext transportContext = this.backendRegistry.withPriority(priority);
        EventBuilder builder = new EventBuilder(0);
        builder.metadata = new HashMap<>();
        // Both clocks are read now, at send time, before the record reaches the executor.
        builder.eventMillis = logger.wallClock.getTime();
        builder.uptimeMillis = logger.monotonicClock.getTime();
        builder.transportName = str;
        // The transformer's result must be a byte array, or the cast throws ClassCastException.
        builder.payload = new EncodedPayload(this.encoder, (byte[]) configReader.transform(pendingEvent.payload));
        builder.eventCode = null;
        ProductData productData = pendingEvent.productData;
        // The product id is copied only when product data is present; otherwise it stays unset.
        if (productData != null) {
            builder.productId = productData.productId;
        }
        EventRecord eventRecord = builder.build();
        // The error callback goes to the dispatched task, so any outcome is reported from there
        // rather than from send.
        eventStore.executor.execute(new DispatchRunnable8(eventStore, transportContext, errorCallback2, eventRecord, 3));
    }
}
