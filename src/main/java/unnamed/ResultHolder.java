/*
 * Immutable holder that pairs a SettingsState and an index with a BaseRepository, all set once in
 * the constructor.
 */
package unnamed;

public final class ResultHolder {
    public final SettingsState settings;
    public final int index;
    public final BaseRepository callback;

    public ResultHolder(SettingsState settingsState, int index, BaseRepository baseRepository) {
        this.settings = settingsState;
        this.index = index;
        this.callback = baseRepository;
    }
}
