/*
 * Collects request log text in a buffer tagged "FacebookSDK.Request". Both append methods add text
 * only while the Facebook SDK's REQUESTS logging behavior is enabled, so the buffer stays empty
 * otherwise.
 */
package unnamed;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import java.util.Arrays;
import java.util.HashMap;

public final class RequestLogger {
    public static final AppHelper Companion = new AppHelper(22);
    public static final HashMap pendingRequests = new HashMap<>();
    public final String tag;
    public StringBuilder logBuffer;

    public RequestLogger() {
        this.tag = "FacebookSDK.".concat("Request");
        this.logBuffer = new StringBuilder();
    }

    public final void appendLog(String str) {
        if (FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.REQUESTS)) {
            this.logBuffer.append(str);
        }
    }

    public final void logKeyValue(Object obj, String str) {
        Object[] objArr = {str, obj};
        if (FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.REQUESTS)) {
            StringBuilder sb = this.logBuffer;
            // The key is the second argument but prints first. For example, logKeyValue(42, "id")
            // appends "  id:\t42\n".
            String format = String.format("  %s:\t%s\n", Arrays.copyOf(objArr, 2));
            sb.append(format);
        }
    }
}
