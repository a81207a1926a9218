/*
 * Holds a SharedPreferences instance together with a Set of keys, both in final fields set by the
 * constructor.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferencesHolder {
    public final Set keys;
    public final SharedPreferences preferences;

    public PreferencesHolder(SharedPreferences sharedPreferences, Set set) {
        this.preferences = sharedPreferences;
        this.keys = set;
    }
}
