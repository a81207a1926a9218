/*
 * A Runnable that calls every listener in the owner's listener set. Kind 0 calls onPrimaryEvent,
 * and any other kind calls onSecondaryEvent. The set must be a CopyOnWriteArraySet, whose iterator
 * walks a snapshot, so listeners added or removed during the loop do not affect the current pass.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ObserverNotifier implements Runnable {
    public final int kind;
    public final ElreLioStorage owner;

    public ObserverNotifier(ElreLioStorage owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ElreLioStorage owner = this.owner;
        switch (kind) {
            case 0:
                for (StorageListener listener : (CopyOnWriteArraySet<StorageListener>) owner.listeners) {
                    listener.onPrimaryEvent();
                }
                return;
            default:
                for (StorageListener listener : (CopyOnWriteArraySet<StorageListener>) owner.listeners) {
                    listener.onSecondaryEvent();
                }
                return;
        }
    }
}
