/*
 * Opens a SharedPreferences file; the two constructors open different ones. The Context
 * constructor also keeps a marker file in the no-backup directory. It clears the preferences the
 * first time that marker is created while values are already present.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.IOException;

public final class InstanceIdStore {
    public final SharedPreferences prefs;

    public InstanceIdStore(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        File noBackupFilesDir = context.getNoBackupFilesDir();
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // Once the marker exists, stored values are kept on every later construction.
        if (file.exists()) {
            return;
        }
        try {
            if (file.createNewFile()) {
                boolean empty;
                synchronized (this) {
                    empty = prefs.getAll().isEmpty();
                }
                // a fresh marker file next to existing values means they were restored from a backup
                if (!empty) {
                    synchronized (this) {
                        // commit writes synchronously, so the cleared state is on disk before the
                        // constructor returns.
                        prefs.edit().clear().commit();
                    }
                }
            }
        } catch (IOException e) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                String message = e.getMessage();
            }
        }
    }

    public InstanceIdStore(FragmentActivity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("[com.afollestad.assent-prefs]", Context.MODE_PRIVATE);
        this.prefs = prefs;
    }
}
