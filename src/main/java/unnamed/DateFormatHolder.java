package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** One day-format per thread, since SimpleDateFormat is not thread-safe. */
public final class DateFormatHolder extends ThreadLocal<SimpleDateFormat> {
    @Override
    protected final SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }
}
