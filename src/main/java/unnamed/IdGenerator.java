package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdGenerator {
    /**
     * The seed is milliseconds since boot cast to int, so it wraps negative after about 24.8 days
     * of uptime.
     */
    public static final AtomicInteger nextId = new AtomicInteger((int) SystemClock.elapsedRealtime());
}
