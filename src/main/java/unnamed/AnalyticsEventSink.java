/*
 * Listener for network request events and bitmap events. Every method has a default body that only
 * checks its required arguments and otherwise does nothing, so an implementation overrides just
 * the events it needs. compressScratch returns null by default, so callers must handle having no
 * bitmap. The static logHttpEventDefault forwards to the sink's own logHttpEvent.
 */
package unnamed;

import android.graphics.Bitmap;

public interface AnalyticsEventSink {
    /**
     * Goes through sink.logHttpEvent, so an override of that method decides what happens. The
     * protocol value is not forwarded.
     */
    static void logHttpEventDefault(AnalyticsEventSink sink, String id, int code, String message, String requestId, Long duration) {
        NetworkProtocol networkProtocol = NetworkProtocol.HTTP;
        sink.logHttpEvent(id, code, message, requestId, duration);
    }

    default void logRequestEvent(String id, String result, String requestId, String details, Long duration, NetworkProtocol transport) {
        // Only id, result and transport are passed to checkNotNull; requestId, details and
        // duration may be null.
        ShaderSourceUtil.checkNotNull(id, result, transport);
    }

    default void handleStartExport(String id, int code, String message, String requestId, Long duration, NetworkProtocol transport) {
        ShaderSourceUtil.checkNotNull(id, message, transport);
    }

    default void logResponseEvent(String id, int code, String message, String requestId, Long duration, NetworkProtocol transport) {
        ShaderSourceUtil.checkNotNull(id, message, transport);
    }

    default void logCompletedEvent(String id, String requestId, Long duration, NetworkProtocol transport) {
        // getClass() throws NullPointerException for a null id or transport and does nothing else.
        id.getClass();
        transport.getClass();
    }

    default void onBitmapCached(Bitmap bitmap, String str) {
        str.getClass();
    }

    default void onBitmapLoaded(String str, Bitmap bitmap, NetworkProtocol networkProtocol) {
        str.getClass();
        networkProtocol.getClass();
    }

    /**
     * Checks both arguments and then returns null, meaning no compressed bitmap unless an
     * implementation overrides this.
     */
    default Bitmap compressScratch(Bitmap bitmap, String str) {
        str.getClass();
        bitmap.getClass();
        return null;
    }

    /**
     * Only id and message are checked; requestId and duration may be null.
     */
    default void logHttpEvent(String id, int code, String message, String requestId, Long duration) {
        NetworkProtocol networkProtocol = NetworkProtocol.HTTP;
        id.getClass();
        message.getClass();
    }

    default void logStatusEvent(String id, int code, String message, String requestId, Long duration, NetworkProtocol transport) {
        ShaderSourceUtil.checkNotNull(id, message, transport);
    }

    default void logTimedEvent(String id, String result, String requestId, Long duration, NetworkProtocol transport) {
        ShaderSourceUtil.checkNotNull(id, result, transport);
    }

    default void logErrorEvent(String id, Throwable error, NetworkProtocol transport) {
        id.getClass();
        transport.getClass();
    }

    default void logDetailedEvent(String id, int code, String message, String requestId, Long duration, NetworkProtocol transport) {
        ShaderSourceUtil.checkNotNull(id, message, transport);
    }
}
