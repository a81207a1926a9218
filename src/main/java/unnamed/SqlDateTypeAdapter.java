/*
 * Converts java.sql.Date to and from JSON strings in the "MMM d, yyyy" pattern. FACTORY supplies
 * an adapter only for that raw type and returns null for any other. Each adapter shares one
 * SimpleDateFormat, and every use of it is synchronized on the adapter, since SimpleDateFormat is
 * not thread-safe.
 */
package unnamed;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateTypeAdapter extends JsonTypeAdapter {
    public final SimpleDateFormat format;
    public static final JsonTypeAdapterFactory FACTORY = new JsonTypeAdapterFactory() {
        @Override
        public final JsonTypeAdapter create(CarouselItemViews gson, TypeInfo typeToken) {
            if (typeToken.rawType == Date.class) {
                return new SqlDateTypeAdapter(0);
            }
            return null;
        }
    };

    private SqlDateTypeAdapter() {
        // Uses the default locale, so month names follow the device setting.
        this.format = new SimpleDateFormat("MMM d, yyyy");
    }

    public SqlDateTypeAdapter(int i) {
        this();
    }

    @Override
    public final Object read(JsonIn reader) {
        Date date;
        // When peek returns 9, the token is consumed with nextNull and the result is null;
        // anything else is read as a string.
        if (reader.peek() == 9) {
            reader.nextNull();
            date = null;
        } else {
            String string = reader.nextString();
            synchronized (this) {
                TimeZone timeZone = this.format.getTimeZone();
                // The format's time zone is saved and restored even on failure, since parsing can
                // change it. A ParseException becomes an EffectException naming the input and the
                // reader path.
                try {
                    try {
                        date = new Date(this.format.parse(string).getTime());
                    } catch (ParseException e) {
                        throw new EffectException("Failed parsing '" + string + "' as SQL Date; at path " + reader.getPath(true), e);
                    }
                } finally {
                    this.format.setTimeZone(timeZone);
                }
            }
        }
        return date;
    }

    @Override
    public final void write(JsonOut writer, Object obj) throws IOException {
        String formatted;
        Date date2 = (Date) obj;
        if (date2 == null) {
            writer.nullValue();
        } else {
            synchronized (this) {
                formatted = this.format.format(date2);
            }
            writer.value(formatted);
        }
    }
}
