package unnamed;

import android.content.Context;

/**
 * The editor session's settings store (EditorComponents.getSessionStore, DependencyFactory2 15).
 * Its callers build it on the application context and read nothing from it yet.
 */
public final class SettingsStore {
    public final Context context;

    public SettingsStore(Context context) {
        this.context = context;
    }
}
