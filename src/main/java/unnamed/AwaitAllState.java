/*
 * Holds the deferreds being awaited together and a count of those not yet completed, which is
 * changed atomically through a field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AwaitAllState {

    public final MaskPicker[] deferreds;
    // Looked up by name through NOT_COMPLETED_COUNT_UPDATER
    private volatile int notCompletedCount$volatile;

    public AwaitAllState(MaskPicker[] deferreds) {
        this.deferreds = deferreds;
        // The count starts at one per deferred, so an empty array starts at zero.
        this.notCompletedCount$volatile = deferreds.length;
    }

    public static final AtomicIntegerFieldUpdater NOT_COMPLETED_COUNT_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(AwaitAllState.class, "notCompletedCount$volatile");
}
