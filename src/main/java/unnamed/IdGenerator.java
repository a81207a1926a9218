package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdGenerator {
    /**
     * The seed is milliseconds since boot cast to int, so it wraps negative after about 24.8 days
     * of uptime.
     */
    public static final AtomicInteger nextId = new AtomicInteger((int) SystemClock.elapsedRealtime());

    /** The next id as text: the counter's value, then it moves on by one. */
    public static String next() {
        return String.valueOf(nextId.getAndIncrement());
    }
}
