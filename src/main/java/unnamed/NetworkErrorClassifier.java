/*
 * Maps a network exception to a short lower-case label: "dns", "tls", "connect timeout",
 * "timeout", "connect" or "network error". Only the two generic labels, "timeout" and "network
 * error", get the lower-cased operation name appended, and only when an operation is given.
 */
package unnamed;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Locale;

import javax.net.ssl.SSLException;

import kotlin.text.StringsKt;

/**
 * Short labels for network-level failures (DNS, TLS, timeouts, refused/unreachable).
 */
public abstract class NetworkErrorClassifier {
    public static String describeNetworkError(String operation, Exception e) {
        String label;
        if (e instanceof UnknownHostException) {
            label = "dns";
        } else if (e instanceof SSLException) {
            label = "tls";
        } else {
            // Timeouts are split in two: the message decides whether the timeout happened while
            // connecting or later.
            boolean isTimeout = e instanceof SocketTimeoutException;
            boolean connectTimedOut = false;
            if (isTimeout) {
                String message = ((SocketTimeoutException) e).getMessage();
                if (message == null) {
                    message = "";
                }
                // Matching ignores case: a message starting with "failed to connect" or containing
                // "connect timed out" counts as a connect timeout, and a null message is treated
                // as empty, so it matches neither.
                connectTimedOut = StringsKt.startsWith(message, "failed to connect", true)
                        || StringsKt.contains(message, "connect timed out", true);
            }
            if (connectTimedOut) {
                label = "connect timeout";
            } else if (isTimeout) {
                label = "timeout";
            } else if ((e instanceof ConnectException) || (e instanceof NoRouteToHostException)) {
                label = "connect";
            } else if (e instanceof SocketException) {
                String message = e.getMessage();
                // Any other SocketException, including one with a null message, falls through to
                // the generic "network error".
                if (message != null && StringsKt.contains(message, "unreachable", true)) {
                    label = "connect";
                } else {
                    label = "network error";
                }
            } else {
                label = "network error";
            }
        }
        // The operation is lower-cased with Locale.ROOT and appended after the label; "dns",
        // "tls", "connect timeout" and "connect" are returned unchanged even when an operation is
        // given.
        return ((operation != null) && (label.equals("timeout") || label.equals("network error")))
                ? (label + "" + operation.toLowerCase(Locale.ROOT))
                : label;
    }
}
