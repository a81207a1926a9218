/*
 * Pools rc9 segments in LOCK_COUNT stripes. Each stripe is an AtomicReference to the head of a
 * chain linked through field f, and a thread's id masked by LOCK_COUNT - 1 picks its stripe. take
 * pops the head and recycle pushes onto it. Both swap EMPTY_SEGMENT in while they work, so another
 * caller on the same stripe sees it and backs off. The head's c field holds the chain's total size
 * in 8192-byte steps.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BufferPool {

    // Placed in a bucket while it is being modified
    public static final rc9 EMPTY_SEGMENT = new rc9(new byte[0], 0, 0, false);

    /**
     * The largest power of two not above twice the processor count minus one; e.g. 4 processors
     * give 7, then 4, so LOCK_COUNT - 1 is a valid bit mask.
     */
    public static final int LOCK_COUNT = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);

    public static final AtomicReference[] SEGMENT_POOL;

    static {
        AtomicReference[] references = new AtomicReference[LOCK_COUNT];

        for (int index = 0; index < LOCK_COUNT; ++index) {
            references[index] = (new AtomicReference());
        }

        SEGMENT_POOL = references;
    }

    public static final void recycle(rc9 source) {
        if (source.f == null && source.g == null) {
            if (!source.d) {
                int segmentPoolIndex = (int) (Thread.currentThread().getId() & LOCK_COUNT - 1);
                AtomicReference segmentPoolReference = SEGMENT_POOL[segmentPoolIndex];
                Object firstReference = segmentPoolReference.getAndSet(EMPTY_SEGMENT);
                if (firstReference != EMPTY_SEGMENT) {
                    int firstRefLimit = firstReference != null ? ((rc9) firstReference).c : 0;
                    // Pushing stops once the chain holds 65536 bytes (eight segments); e.g. an
                    // empty stripe gives limit 0, so the segment becomes head with c = 8192.
                    if (firstRefLimit < 65536) {
                        source.f = (rc9) firstReference;
                        source.b = 0;
                        source.c = firstRefLimit + 8192;
                        segmentPoolReference.set(source);
                    } else {
                        segmentPoolReference.set(firstReference);
                    }

                }
            }
        } else {
            Errors.fail("Failed requirement.");
        }
    }

    public static final rc9 take() {
        int segmentPoolIndex = (int) (Thread.currentThread().getId() & LOCK_COUNT - 1);
        AtomicReference segmentPoolReference = SEGMENT_POOL[segmentPoolIndex];
        rc9 firstRef = (rc9) segmentPoolReference.getAndSet(EMPTY_SEGMENT);
        // Another thread holds this stripe, so a fresh segment is allocated instead of waiting.
        if (firstRef == EMPTY_SEGMENT) {
            return new rc9();
        }
        if (firstRef == null) {
            segmentPoolReference.set(null);
            return new rc9();
        }
        segmentPoolReference.set(firstRef.f);
        firstRef.f = null;
        firstRef.c = 0;
        return firstRef;
    }
}
