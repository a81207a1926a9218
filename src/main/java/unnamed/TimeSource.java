/*
 * Extends TimeBase with a precision, a nanosecond time and a nanosecond offset.
 */
package unnamed;

public interface TimeSource extends TimeBase {
    int getPrecision();

    long getTimeNanos();

    long offsetNanos(long nanos);
}
