/*
 * Holds an event name and an optional selector JSON, with a Condition built from that selector,
 * read either from JSON or from a Parcel. Only the event and the selector text go into the Parcel,
 * and the Condition is rebuilt when reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class TriggeredEvent implements Parcelable {
    public static final Parcelable.Creator<TriggeredEvent> CREATOR = new ParcelCreator(20);
    public final String event;
    public final JSONObject selector;
    public final Condition selectorCondition;

    public TriggeredEvent(JSONObject json) throws ResourceLoadException {
        Condition condition;
        try {
            // A missing event fails with a ResourceLoadException wrapping the JSON error, while a
            // missing selector leaves selector and condition null.
            event = json.getString("event");
            selector = json.optJSONObject("selector");
            condition = selector != null ? new Condition(selector) : null;
        } catch (JSONException e) {
            throw new ResourceLoadException("Event triggered notification JSON was unexpected or bad", e);
        }
        selectorCondition = condition;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(event);
        parcel.writeString(selector != null ? selector.toString() : null);
    }

    public TriggeredEvent(Parcel parcel) {
        event = parcel.readString();
        Condition condition = null;
        JSONObject json = null;
        String selectorJson = parcel.readString();
        if (selectorJson != null) {
            // Selector text that no longer parses is dropped, leaving selector and condition null.
            try {
                json = new JSONObject(selectorJson);
            } catch (JSONException e) {
            }
        }
        selector = json;
        selectorCondition = selector != null ? new Condition(selector) : condition;
    }
}
