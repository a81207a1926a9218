/*
 * Holds one AppSettings reference, fixed at construction.
 */
package unnamed;

public final class SettingsHolder2 {

    public final AppSettings settings;

    public SettingsHolder2(AppSettings configStore) {
        this.settings = configStore;
    }
}
