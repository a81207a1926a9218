/*
 * Tick source that reports -1 as its time, 0 for every offset and a fixed precision value; the
 * constructor's long goes to the parent.
 */
package unnamed;

public final class UnboundedTimeSource extends DurationBase implements TickSource {

    @Override
    public final long getTimeNanos() {
        return -1L;
    }

    @Override
    public final long offsetNanos(long adjustment) {
        return 0L;
    }

    @Override
    public final int getPrecision() {
        return -2147483647;
    }

    public UnboundedTimeSource(long value) {
        super(value);
    }
}
