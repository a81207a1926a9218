/*
 * OverlayData holding a long, with a shared ZERO instance built from 0.
 */
package unnamed;

public final class EmptyDuration extends OverlayData {

    public static final EmptyDuration ZERO = new EmptyDuration(0L);

    public EmptyDuration(long j) {
        super(j);
    }
}
