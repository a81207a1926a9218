/*
 * Converts java.time values and Calendar to and from JSON objects whose fields are long numbers,
 * with type choosing the value class. Field names come from names, and the name at index i pairs
 * with component i of the value in both directions. read places each known field into a long array
 * by its name's position, skips unknown fields and leaves missing ones at 0, then builds the
 * value. write extracts the components in the same order and writes each under its name.
 */
package unnamed;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.Period;
import java.time.Year;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public final class TimeTypeAdapter extends JsonTypeAdapter {
    /**
     * 0 Year, 1 YearMonth, 2 Duration, 3 Instant, 4 LocalDate, 5 LocalTime, 6 MonthDay, 7 Period,
     * and any other value GregorianCalendar.
     */
    public final int type;
    /**
     * read needs at least as many names as the type has components, and write needs no more names
     * than that, since it indexes the component array by each name's position.
     */
    public final List names;

    public TimeTypeAdapter(String[] names, int type) {
        this.type = type;
        this.names = Arrays.asList(names);
    }

    @Override
    public Object read(JsonIn in) throws DataException {
        // When peek returns 9, the value is consumed with nextNull and read yields null.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        in.beginObject();

        List names = this.names;
        long[] values = new long[names.size()];

        while (in.peek() != 4) {
            // Matching is by name, not input order. With names {seconds, nanos} and input
            // {"nanos":500,"seconds":3,"x":1}, values becomes [3, 500] and x is skipped. A
            // repeated name keeps its last value.
            int index = names.indexOf(in.nextName());
            if (index >= 0) {
                values[index] = in.nextLong();
            } else {
                in.skipValue();
            }
        }
        in.endObject();

        switch (type) {
            case 0:
                // toIntExact throws ArithmeticException for components outside the int range.
                return Year.of(Math.toIntExact(values[0]));
            case 1:
                return YearMonth.of(
                        Math.toIntExact(values[0]),
                        Math.toIntExact(values[1])
                );
            case 2:
                // The second component is added as a nanosecond adjustment, so values beyond one
                // second are carried into the seconds.
                return Duration.ofSeconds(values[0], values[1]);
            case 3:
                return Instant.ofEpochSecond(values[0], values[1]);
            case 4:
                return LocalDate.of(
                        Math.toIntExact(values[0]),
                        Math.toIntExact(values[1]),
                        Math.toIntExact(values[2])
                );
            case 5:
                return LocalTime.of(
                        Math.toIntExact(values[0]),
                        Math.toIntExact(values[1]),
                        Math.toIntExact(values[2]),
                        Math.toIntExact(values[3])
                );
            case 6:
                return MonthDay.of(
                        Math.toIntExact(values[0]),
                        Math.toIntExact(values[1])
                );
            case 7:
                return Period.of(
                        Math.toIntExact(values[0]),
                        Math.toIntExact(values[1]),
                        Math.toIntExact(values[2])
                );
            default:
                // The month is zero-based, matching what write reads from Calendar.MONTH, so a
                // round trip keeps the same month.
                return new GregorianCalendar(
                        NumberConversions.toInt(values[0]),
                        NumberConversions.toInt(values[1]),
                        NumberConversions.toInt(values[2]),
                        NumberConversions.toInt(values[3]),
                        NumberConversions.toInt(values[4]),
                        NumberConversions.toInt(values[5])
                );
        }
    }

    @Override
    public void write(JsonOut out, Object value) throws IOException {
        // A null value is written as a JSON null instead of an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();

        long[] v;
        switch (type) {
            case 0:
                Year year = (Year) value;
                v = new long[]{year.getValue()};
                break;
            case 1:
                YearMonth yearMonth = (YearMonth) value;
                v = new long[]{
                        yearMonth.getYear(),
                        yearMonth.getMonthValue()
                };
                break;
            case 2:
                Duration duration = (Duration) value;
                v = new long[]{
                        duration.getSeconds(),
                        duration.getNano()
                };
                break;
            case 3:
                Instant instant = (Instant) value;
                v = new long[]{
                        instant.getEpochSecond(),
                        instant.getNano()
                };
                break;
            case 4:
                LocalDate localDate = (LocalDate) value;
                v = new long[]{
                        localDate.getYear(),
                        localDate.getMonthValue(),
                        localDate.getDayOfMonth()
                };
                break;
            case 5:
                LocalTime localTime = (LocalTime) value;
                v = new long[]{
                        localTime.getHour(),
                        localTime.getMinute(),
                        localTime.getSecond(),
                        localTime.getNano()
                };
                break;
            case 6:
                MonthDay monthDay = (MonthDay) value;
                v = new long[]{
                        monthDay.getMonthValue(),
                        monthDay.getDayOfMonth()
                };
                break;
            case 7:
                Period period = (Period) value;
                v = new long[]{
                        period.getYears(),
                        period.getMonths(),
                        period.getDays()
                };
                break;
            default:
                Calendar calendar = (Calendar) value;
                // Only these six fields are written, so milliseconds and the time zone are not
                // carried through a round trip.
                v = new long[]{
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        calendar.get(Calendar.SECOND)
                };
                break;
        }

        // Names are written in list order, each followed by its component.
        for (int i = 0; i < names.size(); i++) {
            out.name((String) names.get(i));
            out.value(v[i]);
        }
        out.endObject();
    }
}
