/*
 * Callback taking a key, an int code, a Throwable, a byte body and a header map.
 */
package unnamed;

import java.util.Map;

public interface LogCallback {

    public void log(String key, int code, Throwable error, byte[] body, Map headers);
}
