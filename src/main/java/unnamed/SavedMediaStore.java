package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/** Where saved gallery items are kept: the JSON serializer and the preferences holding the list. */
public final class SavedMediaStore {
    public final Gson serializer;
    public final SharedPreferences preferences;

    public SavedMediaStore(Gson serializer, SharedPreferences preferences) {
        this.serializer = serializer;
        this.preferences = preferences;
    }
}
