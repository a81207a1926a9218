package unnamed;

import java.io.File;

/**
 * A crash report waiting to be sent: the id of the session it belongs to and the file it is stored in.
 * Once a send succeeds the file is deleted (MultiAdapter.then).
 */
public final class PendingReport {
    public final String id;
    public final File file;

    public PendingReport(String id, File file) {
        this.id = id;
        this.file = file;
    }
}
