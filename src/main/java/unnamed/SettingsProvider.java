/*
 * Supplies a Settings instance to whoever holds an implementation.
 */
package unnamed;

public interface SettingsProvider {
   Settings getSettings();
}
