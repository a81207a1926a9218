package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Process-wide counter starting at 0. AtomicLong keeps increments consistent across threads.
 */
public abstract class IdCounter {
    public static final AtomicLong counter = new AtomicLong();
}
