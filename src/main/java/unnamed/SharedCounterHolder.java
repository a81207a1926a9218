package unnamed;

import androidx.datastore.core.NativeSharedCounter;

/**
 * Holds a handle alongside a single shared {@link NativeSharedCounter} instance.
 */
public final class SharedCounterHolder {
    /**
     * A single counter shared by every holder, created when the class is initialized.
     */
    public static final NativeSharedCounter sharedCounter = new NativeSharedCounter();
    public final long handle;

    public SharedCounterHolder(long handle) {
        this.handle = handle;
    }
}
