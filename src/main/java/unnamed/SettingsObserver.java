package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Ends the Remote Config load that App starts: the settings learn whether remote values are in
 * (callbacks waiting in whenReady run now), and the load's duration is logged.
 */
public final class SettingsObserver implements OnCompleteListener<Boolean> {
    public final long startedAt;
    public final EditablePrefs prefs;

    public SettingsObserver(long startedAt, EditablePrefs prefs) {
        this.startedAt = startedAt;
        this.prefs = prefs;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        boolean loaded = task.isSuccessful();
        Logger3.forTag("RemoteConfig").log(Log.INFO, "loaded: " + loaded + " in " + (System.currentTimeMillis() - startedAt) + " ms");
        prefs.notifyInitialized(loaded);
    }
}
