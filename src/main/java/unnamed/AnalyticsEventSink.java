package unnamed;

import android.graphics.Bitmap;

public interface AnalyticsEventSink {
    static void logHttpEventDefault(AnalyticsEventSink proAnalyticsHolder, String str, int i, String str2, String str3, Long l) {
        NetworkProtocol networkProtocol = NetworkProtocol.HTTP;
        proAnalyticsHolder.logHttpEvent(str, i, str2, str3, l);
    }

    default void logRequestEvent(String str, String str2, String str3, String str4, Long l, NetworkProtocol networkProtocol) {
        ShaderSourceUtil.checkNotNull(str, str2, networkProtocol);
    }

    default void handleStartExport(String str, int i, String str2, String str3, Long l, NetworkProtocol networkProtocol) {
        ShaderSourceUtil.checkNotNull(str, str2, networkProtocol);
    }

    default void logResponseEvent(String str, int i, String str2, String str3, Long l, NetworkProtocol networkProtocol) {
        ShaderSourceUtil.checkNotNull(str, str2, networkProtocol);
    }

    default void logCompletedEvent(String str, String str2, Long l, NetworkProtocol networkProtocol) {
        str.getClass();
        networkProtocol.getClass();
    }

    default void onBitmapCached(Bitmap bitmap, String str) {
        str.getClass();
    }

    default void onBitmapLoaded(String str, Bitmap bitmap, NetworkProtocol networkProtocol) {
        str.getClass();
        networkProtocol.getClass();
    }

    default Bitmap compressScratch(Bitmap bitmap, String str) {
        str.getClass();
        bitmap.getClass();
        return null;
    }

    default void logHttpEvent(String str, int i, String str2, String str3, Long l) {
        NetworkProtocol networkProtocol = NetworkProtocol.HTTP;
        str.getClass();
        str2.getClass();
    }

    default void logStatusEvent(String str, int i, String str2, String str3, Long l, NetworkProtocol networkProtocol) {
        ShaderSourceUtil.checkNotNull(str, str2, networkProtocol);
    }

    default void logTimedEvent(String str, String str2, String str3, Long l, NetworkProtocol networkProtocol) {
        ShaderSourceUtil.checkNotNull(str, str2, networkProtocol);
    }

    default void logErrorEvent(String str, Throwable th, NetworkProtocol networkProtocol) {
        str.getClass();
        networkProtocol.getClass();
    }

    default void logDetailedEvent(String str, int i, String str2, String str3, Long l, NetworkProtocol networkProtocol) {
        ShaderSourceUtil.checkNotNull(str, str2, networkProtocol);
    }
}
