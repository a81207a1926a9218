/*
 * Converts between JSON strings and dates using an ordered list of DateFormat instances, with
 * DateParser as a last resort, and wraps each parsed Date through the DateFactory. read tries the
 * formats in order while holding a lock on the shared list. write always formats with the first,
 * US-locale format, so its output is readable by the first format that read tries. toString names
 * that same first format.
 */
package unnamed;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public final class DefaultDateTypeAdapter extends TypeAdapter {
    public static final DateTypeAdapterFactory FACTORY = new DateTypeAdapterFactory();

    /**
     * Order matters: read tries US default first, then the device default if it differs, then the
     * single-space pattern. write and toString use only index 0.
     */
    public final ArrayList<DateFormat> dateFormats = new ArrayList<>();
    public final DateFactory dateFactory;

    public DefaultDateTypeAdapter(DateFactory dateFactory, int style) {
        Objects.requireNonNull(dateFactory);
        this.dateFactory = dateFactory;
        Locale locale = Locale.US;
        dateFormats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, locale));
        // Skips adding the device-locale format when the device locale is already US, which would
        // only duplicate the first entry.
        if (!Locale.getDefault().equals(locale)) {
            dateFormats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
        if (VersionUtils.majorVersion >= 9) {
            // The resulting pattern is "MMM d, yyyy h:mm:ss a", which is added only when
            // VersionUtils.majorVersion is at least 9.
            String singleSpaceSeparatorPattern = ViewAndTextUtils.concat3("MMM d, yyyy", " ", "h:mm:ss a");
            dateFormats.add(new SimpleDateFormat(singleSpaceSeparatorPattern, locale));
        }
    }

    @Override
    public final Object read(JsonReader in) {
        // 9 is the NULL token
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        Date date = null;
        // DateFormat instances hold mutable state and are not thread-safe, so every parse and
        // format on these shared objects happens under this one lock.
        synchronized (dateFormats) {
            for (DateFormat dateFormat : dateFormats) {
                // Parsing text that names a zone can change the format's time zone, so finally
                // restores it before the next attempt or call.
                TimeZone originalTimeZone = dateFormat.getTimeZone();
                try {
                    date = dateFormat.parse(text);
                    break;
                } catch (ParseException ignored) {
                } finally {
                    dateFormat.setTimeZone(originalTimeZone);
                }
            }
        }
        // Reached only when no format matched. A DateParser failure becomes a JsonSyntaxException
        // that carries the reader path.
        if (date == null) {
            try {
                date = DateParser.parse(text, new ParsePosition(0));
            } catch (ParseException e) {
                throw new JsonSyntaxException("Failed parsing '" + text + "' as Date; at path " + in.getPath(true), e);
            }
        }
        return dateFactory.create(date);
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Date date = (Date) value;
        if (date == null) {
            out.nullValue();
            return;
        }
        // Formatting uses the first, US-locale format regardless of device locale.
        DateFormat dateFormat = dateFormats.get(0);
        String formatted;
        synchronized (dateFormats) {
            formatted = dateFormat.format(date);
        }
        out.value(formatted);
    }

    @Override
    public final String toString() {
        DateFormat defaultDateFormat = dateFormats.get(0);
        if (defaultDateFormat instanceof SimpleDateFormat) {
            return "DefaultDateTypeAdapter(" + ((SimpleDateFormat) defaultDateFormat).toPattern() + ")";
        }
        return "DefaultDateTypeAdapter(" + defaultDateFormat.getClass().getSimpleName() + ")";
    }
}
