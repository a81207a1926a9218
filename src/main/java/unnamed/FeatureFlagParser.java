/*
 * Turns each entry of a JSON object into an EventSession and adds it to the shared list from
 * EventSession.getSessions(). Entries whose value is not a JSON object, or whose value string is
 * absent or empty, are skipped. optString returns an empty string for an absent key, so neither
 * string is ever null.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

import org.json.JSONObject;

public abstract class FeatureFlagParser {
    public static void parseEntries(JSONObject dimensionsJson) {
        Iterator<String> dimensionStatesIterations = dimensionsJson.keys();
        while (dimensionStatesIterations.hasNext()) {
            String dimensionName = dimensionStatesIterations.next();
            JSONObject dimensionState = dimensionsJson.optJSONObject(dimensionName);
            if (dimensionState == null) {
                continue;
            }
            String dimensionValue = dimensionState.optString("");
            String dimensionEventSessions = dimensionState.optString("");
            if (dimensionValue.length() == 0) {
                continue;
            }
            EventSession.getSessions().add(new EventSession(Objects.requireNonNull(dimensionName),
                    TextSplitter.split(dimensionValue, new String[]{","}, 0, 6),
                    Objects.requireNonNull(dimensionEventSessions)));
        }
    }
}
