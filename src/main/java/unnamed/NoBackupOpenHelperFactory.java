/*
 * Builds framework open helpers for the no-backup directory from a configuration's name and
 * callback, passing two true flags. A configuration without a name gets an error log and null in
 * place of a helper.
 */
package unnamed;

import android.content.Context;

public final class NoBackupOpenHelperFactory implements OpenHelperFactory {
    public final Context context;

    public NoBackupOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public OpenHelper createOpenHelper(OpenHelperConfiguration configuration) {
        String name = (String) configuration.name;
        OpenHelperCallback callback = (OpenHelperCallback) configuration.callback;
        // An empty name is rejected just like a null one.
        if (name != null && name.length() != 0) {
            return new FrameworkOpenHelper(this.context, name, callback, true, true);
        }
        Logger2.error("Must set a non-null database name to a configuration that uses the no backup directory.");
        // Callers receive null here and must check for it before use.
        return null;
    }
}
