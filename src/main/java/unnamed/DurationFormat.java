/*
 * Turns a millisecond count into a minutes:seconds string and drops whole hours.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class DurationFormat {
    /**
     * Formats milliseconds as "mm:ss", the minutes taken within the current hour.
     */
    public static final String formatDuration(long durationMs) {
        Locale locale = Locale.US;
        Object[] args = new Object[2];
        long minutes = durationMs / 60000L;
        long hours = durationMs / 3600000L;
        // Example: 3,725,000 ms gives 62 minutes and 1 hour, so 2 minutes and 5 seconds remain,
        // which prints as "02:05".
        args[0] = minutes - TimeUnit.HOURS.toMinutes(hours);
        args[1] = durationMs / 1000L - TimeUnit.MINUTES.toSeconds(minutes);
        return String.format(locale, "%02d:%02d", Arrays.copyOf(args, 2));
    }
}
