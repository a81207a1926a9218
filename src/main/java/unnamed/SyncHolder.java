/*
 * Holds a new lock object per instance; the constructor keeps none of its three arguments.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SyncHolder {

    public final Object lock;

    public SyncHolder(SyncSource source, SyncEnvironment environment, SyncScheduler scheduler) {
        this.lock = new Object();
        new LinkedHashMap<>();
    }

}
