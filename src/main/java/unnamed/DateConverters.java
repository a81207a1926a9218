package unnamed;

import java.util.Date;

/**
 * Room's conversion of the stored lastUpdated column (epoch milliseconds) back into a Date.
 */
public final class DateConverters {
    private DateConverters() {
    }

    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }
}
