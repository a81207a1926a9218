/*
 * Checks whether a stream of timestamps arrives at a steady interval. The first two samples fix a
 * reference delta. Every later delta is compared with it and is either counted as valid or marked
 * as an outlier in a 15-slot ring. isReady turns true after more than 15 samples with no outlier
 * slot set, and reset starts the cycle over.
 */
package unnamed;

import java.util.Arrays;

public final class FrameRateTracker {
    public long referenceDelta;
    public long firstTimestamp;
    public long lastTimestamp;
    public long sampleCount;
    public long validCount;
    public long totalDelta;
    public int outlierCount;
    public final boolean[] outlierFlags;

    public FrameRateTracker() {
        this.outlierFlags = new boolean[15];
    }

    public final boolean isReady() {
        return this.sampleCount > 15 && this.outlierCount == 0;
    }

    public final void addSample(long timestamp) {
        long sampleCount = this.sampleCount;
        if (sampleCount == 0) {
            this.firstTimestamp = timestamp;
        } else if (sampleCount == 1) {
            this.referenceDelta = timestamp - this.firstTimestamp;
            this.totalDelta = timestamp - this.firstTimestamp;
            this.validCount = 1;
        } else {
            long delta = timestamp - this.lastTimestamp;
            // The slot comes from the sample number, so sample 17 uses slot 2, and a slot's flag
            // reflects only the latest sample that landed in it.
            int index = (int) (this.sampleCount % 15);

            // A delta within 1000000 of the reference counts as valid: with a reference of
            // 16666667, a delta of 17000000 differs by 333333 and is accepted.
            if (Math.abs(delta - this.referenceDelta) <= 1000000L) {
                this.validCount++;
                this.totalDelta += delta;
                if (this.outlierFlags[index]) {
                    this.outlierFlags[index] = false;
                    this.outlierCount--;
                }
            } else if (!this.outlierFlags[index]) {
                this.outlierFlags[index] = true;
                this.outlierCount++;
            }
        }
        this.sampleCount++;
        this.lastTimestamp = timestamp;
    }

    /**
     * firstTimestamp and referenceDelta need no clearing, because the next two samples overwrite
     * them.
     */
    public final void reset() {
        this.sampleCount = 0L;
        this.validCount = 0L;
        this.totalDelta = 0L;
        this.outlierCount = 0;
        Arrays.fill(this.outlierFlags, false);
    }
}
