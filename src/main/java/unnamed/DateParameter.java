package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Replaces its placeholder with the line's time in the given date format. */
public final class DateParameter extends PatternFormatter {
    public final String dateFormat;

    public DateParameter(String pattern, String dateFormat) {
        super(pattern);
        this.dateFormat = dateFormat;
    }

    @Override
    public final String format(String template, long timestamp, int level, String tag, String message) {
        return template.replace(this.pattern, new SimpleDateFormat(dateFormat, Locale.US).format(new Date(timestamp)));
    }
}
