/*
 * Shared static state for app events: the HTTP codes counted as success (200, 202), the codes
 * counted as worth retrying (503, 504, 429), a counter, and a list of transformed events.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;

public abstract class EventStore {
    public static com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests.CloudBridgeCredentials transformer;
    public static final HashSet successCodes = kotlin.collections.SetsKt.hashSetOf(new Integer[]{200, 202});
    public static final HashSet retryCodes = kotlin.collections.SetsKt.hashSetOf(new Integer[]{503, 504, 429});
    public static int eventCount = 0;
    public static List transformedEvents;

    public static List getTransformedEvents() {
        // Throws if transformedEvents has not been assigned yet, instead of returning null.
        List list = transformedEvents;
        if (list != null) {
            return list;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("transformedEvents");
        throw null;
    }
}
