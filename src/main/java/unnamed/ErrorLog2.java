/*
 * Holds an error message with a creation time in whole seconds and a file name derived from that
 * time. toString renders it as a JSON object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorLog2 {
    public Long timestamp;
    public String errorMessage;
    public String fileName;

    public ErrorLog2(String errorMessage) {
        // Milliseconds are truncated to seconds. For example, 5999 ms gives 5 and the file name
        // "error_log_5.json".
        Long l = Long.valueOf(System.currentTimeMillis() / 1000L);
        this.timestamp = l;
        this.errorMessage = errorMessage;
        this.fileName = new StringBuffer("error_log_").append(l.longValue()).append(".json").toString();
    }

    @Override
    public final String toString() {
        JSONObject json = null;
        try {
            JSONObject object = new JSONObject();
            Long l = this.timestamp;
            // The timestamp is null only after the no-argument constructor, and then the key is
            // omitted.
            if (l != null) {
                object.put("timestamp", l);
            }
            json = object.put("error_message", this.errorMessage);
        } catch (JSONException e) {
        }
        // If a put throws, json stays null and the default Object string is returned instead.
        return json == null ? super.toString() : json.toString();
    }

    public ErrorLog2() {
    }
}
