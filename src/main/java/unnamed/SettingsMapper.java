package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Once Remote Config values are fetched, makes them the active ones. */
public final class SettingsMapper implements SuccessContinuation<Void, Boolean> {
    public final EditablePrefs prefs;

    public SettingsMapper(EditablePrefs prefs) {
        this.prefs = prefs;
    }

    @Override
    public final Task<Boolean> then(Void unused) {
        return prefs.configSource.activate();
    }
}
