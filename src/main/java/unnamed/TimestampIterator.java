/*
 * Yields evenly spaced microsecond timestamps from startUs at a given frame rate. count is fixed
 * at construction, and copy returns a new iterator starting from index 0.
 */
package unnamed;

public final class TimestampIterator implements LongIterator {
    public final float fps;
    public final long startUs;
    public final long endUs;
    public final int count;
    public final double frameIntervalUs;
    public int index;

    public TimestampIterator(final long n, final long endUs, final float fps) {
        Checks.checkArgument(endUs > 0L);
        Checks.checkArgument(fps > 0.0f);
        int index = 0;
        // The start must lie in [0, endUs), or construction fails.
        if (0L <= n && n < endUs) {
            index = 1;
        } else {
            index = 0;
        }

        Checks.checkArgument(index != 0);

        this.startUs = n;
        this.endUs = endUs;
        this.fps = fps;

        // Example: start 0, end 1,000,000 and 30 fps give 1.0 s × 30 = 30 frames. A span shorter
        // than half a frame rounds to 0 and is raised to 1.
        this.count = Math.max(Math.round((endUs - n) / 1E6f * fps), 1);
        // At 30 fps this is about 33333.33 µs.
        this.frameIntervalUs = 1E6f / fps;
    }

    public TimestampIterator(final long endUs, final float fps) {
        this(0L, endUs, fps);
    }

    @Override
    public LongIterator copy() {
        return new TimestampIterator(this.startUs, this.endUs, this.fps);
    }

    @Override
    public boolean hasNext() {
        return this.index < this.count;
    }

    @Override
    public long next() {
        Checks.checkState(hasNext());
        final int index = this.index++;
        // Example: index 2 at 30 fps gives round(66666.67) = 66667, plus startUs.
        final long round = Math.round(this.frameIntervalUs * index) + this.startUs;
        Checks.checkState(round >= 0L);
        return round;
    }
}
