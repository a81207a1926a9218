/*
 * Plain holder pairing an active flag with an unbounded ArrayDeque of queued items.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TaskQueue {
    public boolean active;
    public final ArrayDeque queue = new ArrayDeque<>();
}
