/*
 * Caches one boolean from the host's SharedPreferences. The first read loads it, falling back to
 * the default, and later reads use the cached field, which setValue keeps in step with what it
 * writes.
 */
package unnamed;

import android.content.SharedPreferences;

/** Provides access to a boolean preference value in {@link SharedPreferences}. */
public final class BooleanPreference {
  public final PrefsHost storage;
  public final String key;
  public final boolean defaultValue;
  public boolean value;
  public boolean loaded;

  public BooleanPreference(PrefsHost storage, String key, boolean defaultValue) {
    this.storage = storage;
    NullChecks.checkNotNull(key);
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public final boolean getValue() {
    // The loaded flag makes only the first call read storage, so later changes to the key made
    // other than through setValue are not seen.
    if (!loaded) {
      loaded = true;
      value = this.storage.getSharedPreferences().getBoolean(key, defaultValue);
    }
    return this.value;
  }

  public final void setValue(boolean newValue) {
    SharedPreferences.Editor it = storage.getSharedPreferences().edit();
    it.putBoolean(key, newValue);
    it.apply();
    // The cache is updated right after apply(), so getValue returns newValue at once.
    value = newValue;
  }
}
