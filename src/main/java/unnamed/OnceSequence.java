/*
 * Wraps a sequence so it can be iterated only once. The first iterator() call atomically takes the
 * source and clears it; any later call goes to Logger3.fail and then returns null.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

public final class OnceSequence implements Sequence {
    public final AtomicReference source;

    public OnceSequence(Sequence sequence) {
        this.source = new AtomicReference(sequence);
    }

    @Override
    public final Iterator iterator() {
        // getAndSet makes the take-and-clear one atomic step, so only one of several concurrent
        // callers receives the source sequence.
        Sequence sequence = (Sequence) this.source.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        Logger3.fail("This sequence can be consumed only once.");
        return null;
    }
}
