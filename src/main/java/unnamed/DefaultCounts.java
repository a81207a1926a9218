/*
 * Holds two shared static atomic integer counters that both start at zero.
 */
package unnamed;

import kotlinx.atomicfu.AtomicInt;
import kotlinx.atomicfu.AtomicFU;

public abstract class DefaultCounts {
    public static final AtomicInt DEFAULT_COUNT = AtomicFU.atomic(0);
    public static final AtomicInt DEFAULT_SIZE = AtomicFU.atomic(0);
}
