/*
 * Opens the SharedPreferences file named after the package, with "_preferences" appended.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferencesHelper {
    public static final SharedPreferences getAppPreferences(Context context) {
        String name = context.getPackageName() + "_preferences";
        // Mode 0 is Context.MODE_PRIVATE; package a.b yields the file a.b_preferences.
        SharedPreferences preferences = context.getSharedPreferences(name, 0);
        return preferences;
    }
}
