package unnamed;

import java.io.File;

/** Matches log files last written longer ago than maxAgeMillis; FileLogger deletes them. */
public final class TimedCleanStrategy implements FileMatcher {
    public final long maxAgeMillis;

    public TimedCleanStrategy(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }

    @Override
    public final boolean matches(File pathname) {
        return System.currentTimeMillis() - pathname.lastModified() > maxAgeMillis;
    }
}
