/*
 * Decides whether a preferences file has data worth acting on: the predicate must pass, then at
 * least one of the given keys, or any key at all when every key is requested, must be present.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PrefsConditionGate(
    private val context: Context,
    private val name: String,
    keys: Set<String>,
    private val predicate: suspend Any?.() -> Boolean,
    private val store: PrefsMigrator
) {
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    // null means every key of the preferences file is considered
    private val keys: Set<String>? = if (keys === MigrationKeys.ALL) {
        null
    } else {
        keys.toSet()
    }

    suspend fun evaluateCondition(value: Any?): Boolean {
        if (!predicate(value)) return false
        if (keys == null)
            return prefs.all.isNotEmpty()

        val sharedPrefs = prefs
        return keys.any { sharedPrefs.contains(it) }
    }
}
