/*
 * Parses a JSON object string and keeps its countryCode value, an empty string when the key is
 * absent; malformed JSON throws JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CountryCode {

    public final String countryCode;

    public CountryCode(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        countryCode = json.optString("countryCode");
    }
}
