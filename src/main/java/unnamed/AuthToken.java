/*
 * Turns stored token text into an AuthToken with a token string, an app version and a timestamp.
 * Text starting with "{" is read as a JSON object that must carry all three keys, and any other
 * non-empty text becomes the token itself. Both parse methods give the same results and differ
 * only in how they check for empty input.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthToken {
    public final String token;
    public final String appVersion;
    public final long timestamp;

    public AuthToken(long timestamp, String token, String appVersion) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    /**
     * Null or empty input gives null. A JSON object missing token, appVersion or timestamp makes
     * getString or getLong throw JSONException, which also gives null.
     */
    public static AuthToken parse(String tokenData) {
        if (TextUtils.isEmpty(tokenData)) {
            return null;
        } else if (tokenData.startsWith("{")) {
            try {
                JSONObject object = new JSONObject(tokenData);
                String token = object.getString("token");
                String appVersion = object.getString("appVersion");
                long timestamp = object.getLong("timestamp");
                return new AuthToken(timestamp, token, appVersion);
            } catch (JSONException ex) {
                ex.toString();
                return null;
            }
        } else {
            // Plain text such as "abc" gives token "abc", timestamp 0 and a null appVersion. Text
            // with a space before "{" also lands here.
            return new AuthToken(0L, tokenData, null);
        }
    }

    public static AuthToken parseSafely(String tokenData) {
        // Checks null and length directly instead of through TextUtils.
        if (tokenData != null && !tokenData.isEmpty()) {
            if (tokenData.startsWith("{")) {
                try {
                    JSONObject object = new JSONObject(tokenData);
                    String token = object.getString("token");
                    String appVersion = object.getString("appVersion");
                    long timestamp = object.getLong("timestamp");
                    return new AuthToken(timestamp, token, appVersion);
                } catch (JSONException ex) {
                    int size = String.valueOf(ex).length();
                    new StringBuilder(23 + size);
                    return null;
                }
            } else {
                return new AuthToken(0L, tokenData, null);
            }
        } else {
            return null;
        }
    }
}
