/*
 * Runnable that, while holding the owner's lock, looks at the owner's pending list and returns
 * normally only when that list is empty; a first entry, null or not, ends run with an exception.
 * The kind field picks a switch branch, but the three numbered cases and the default run identical
 * bodies, so kind does not change the outcome.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListDrainTask implements Runnable {
    public final EventStoreOwner owner;
    public final int kind;

    public ListDrainTask(EventStoreOwner owner, HttpRequest request, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // A pending entry is never expected here: a null one fails with a
    // NullPointerException, any other with a ClassCastException.
    @Override
    public final void run() {
        int kind = this.kind;
        EventStoreOwner owner = this.owner;
        // Any kind value, listed or not, ends in the same check.
        switch (kind) {
            case 0:
                // The lock is held while iterating, so the list is not walked during a change made
                // by other code under the same lock.
                synchronized (owner.lock) {
                    // The cast requires pending to be an ArrayList at runtime.
                    Iterator iterator = ((ArrayList) owner.pending).iterator();
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                return;
            case 1:
                synchronized (owner.lock) {
                    Iterator iterator = ((ArrayList) owner.pending).iterator();
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                return;
            case 2:
                synchronized (owner.lock) {
                    Iterator iterator = ((ArrayList) owner.pending).iterator();
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                return;
            default:
                synchronized (owner.lock) {
                    Iterator iterator = ((ArrayList) owner.pending).iterator();
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                return;
        }
    }
}
