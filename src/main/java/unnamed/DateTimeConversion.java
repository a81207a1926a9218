/*
 * Formats one date or time argument for a single t/T conversion character. Date, Calendar and Long
 * values go through String.format with a pattern rebuilt from the flags and FormatDefaults.LOCALE;
 * any other value is handed to StringFormatter.appendDefault with a plain "%t" pattern.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeConversion extends InsetsCallback {
    public final ConversionChar conversion;

    public DateTimeConversion(FormatFlags flags, int index, ConversionChar conversion)  {
        super(flags, index);
        this.conversion = conversion;
        StringBuilder pattern = new StringBuilder("%"); flags.appendFlags(pattern);
        pattern.append((char)(!flags.isUpperCase() ? 't' : 'T'));
        pattern.append(conversion.character);
    }

    @Override
    public final void format(StringFormatter formatter, Object value)  {
        char character = conversion.character;
        FormatFlags flags = (FormatFlags)spec;
        StringBuilder output = (StringBuilder)formatter.output;
        StringBuilder fallback = null;
        // Null also takes this branch, because instanceof is false for null.
        if (!(value instanceof Date) && !(value instanceof Calendar) && !(value instanceof Long)) {
            fallback = new StringBuilder("%t");
            fallback.append(character);
            StringFormatter.appendDefault(output, value, fallback.toString());
        } else {
            // The pattern is rebuilt on every call; for conversion 'Y' without the upper-case flag
            // it is "%", then the flag characters, then "tY".
            StringBuilder pattern = new StringBuilder("%"); flags.appendFlags(pattern);
            pattern.append((char)(!flags.isUpperCase() ? 't' : 'T'));
            pattern.append(character);
            output.append(String.format(FormatDefaults.LOCALE, pattern.toString(), value));
        }
    }
}
