package unnamed;

import java.util.Date;

/** Names the log file by the day it is written, so each day gets a new file. */
public final class DatedFileNameGenerator implements TimeFormatter {
    public ThreadLocal<java.text.SimpleDateFormat> formatSource;

    /** The name changes with the date, so FileLogger asks again for each line. */
    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final String formatTime(long time) {
        return formatSource.get().format(new Date(time));
    }
}
