/*
 * Collects frame durations into a per-millisecond histogram and, on reportAndReset, sends one
 * ml_model_session analytics event with counts, p50 and p90, the average and chip labels built
 * through MlModelTelemetry, then clears the counters. recordFrame and reportAndReset are
 * synchronized on the instance, so a frame recorded during a report waits until it finishes.
 * percentile reads the same state and is called from inside reportAndReset.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Pair;

public final class FrameStatsTracker {
    public long compileMs;
    public volatile String chipName;
    public long totalFrameMs;
    public long lastFrameTimeNs;
    public final String modelName;
    public final String surfaceName;
    public final String runtimeName;
    public int frameCount = 0;
    public int failedFrameCount = 0;
    /**
     * Bucket i counts frames of i whole milliseconds, from 0 to 1000; bucket 1000 also takes every
     * longer frame.
     */
    public final int[] histogram = new int[1001];

    public FrameStatsTracker(String modelName, String surfaceName, String runtimeName) {
        this.modelName = modelName;
        this.surfaceName = surfaceName;
        this.runtimeName = runtimeName;
    }

    public final synchronized void reportAndReset() {
        // Nothing has been recorded since the last reset, so no event is sent.
        if (this.frameCount == 0 && this.failedFrameCount == 0) {
            return;
        }
        String chip = this.chipName;
        // A null chipName is reported as "none".
        if (chip == null) {
            chip = "none";
        }
        Integer p50 = percentile(50);
        Integer p90 = percentile(90);
        Pair[] pairArr = new Pair[11];
        pairArr[0] = new Pair("frames", Integer.valueOf(this.frameCount));
        pairArr[1] = new Pair("failed_frames", Integer.valueOf(this.failedFrameCount));
        pairArr[2] = new Pair("p50_ms", p50);
        pairArr[3] = new Pair("p90_ms", p90);
        // Integer mean of the clamped per-frame milliseconds; null when frameCount is 0.
        pairArr[4] = new Pair("avg_ms", this.frameCount > 0 ? Integer.valueOf((int) (this.totalFrameMs / this.frameCount)) : null);
        pairArr[5] = new Pair("compile_ms", Long.valueOf(this.compileMs));
        Lazy lazyValue2 = MlModelTelemetry.socProvider;
        pairArr[6] = new Pair("chip_accelerator", MlModelTelemetry.chipLabel(MlModelTelemetry.getSoc(), chip));
        pairArr[7] = new Pair("chip_gpu", MlModelTelemetry.chipLabel(MlModelTelemetry.getSoc(), (String) MlModelTelemetry.gpuProvider.getValue()));
        pairArr[8] = new Pair("chip_p50", p50 != null ? MlModelTelemetry.chipLabel(MlModelTelemetry.getSoc(), chip, MlModelTelemetry.bucketLabel(p50.intValue())) : null);
        pairArr[9] = new Pair("chip_p90", p90 != null ? MlModelTelemetry.chipLabel(MlModelTelemetry.getSoc(), chip, MlModelTelemetry.bucketLabel(p90.intValue())) : null);
        pairArr[10] = new Pair("surface_p50", p50 != null ? MlModelTelemetry.chipLabel(this.surfaceName, chip, MlModelTelemetry.bucketLabel(p50.intValue())) : null);
        MlModelTelemetry.sendAnalyticsEvent("ml_model_session", this.modelName, this.surfaceName, this.runtimeName, chip, MapFactory.toMap(pairArr));
        // Only the frame counters and the histogram are cleared; compileMs and chipName carry into
        // the next report.
        this.frameCount = 0;
        this.failedFrameCount = 0;
        this.totalFrameMs = 0;
        java.util.Arrays.fill(this.histogram, 0);
    }

    public final synchronized void recordFrame(long durationNanos) {
        // Truncates to whole milliseconds and clamps to 0..1000: 16,700,000 ns gives 16, a
        // negative value gives 0, and 2.5 s gives 1000.
        int frameMs = kotlin.ranges.RangesKt.coerceIn((int) (durationNanos / 1000000), 0, 1000);
        int[] iArr = this.histogram;
        iArr[frameMs] = iArr[frameMs] + 1;
        this.frameCount++;
        this.totalFrameMs += frameMs;
    }

    public final Integer percentile(int i) {
        int count = this.frameCount;
        if (count == 0) {
            return null;
        }
        // Nearest rank, rank = ceil(count * i / 100). With 7 frames and i = 90, (630 + 99) / 100 =
        // 7, so the bucket of the slowest frame is returned.
        int rank = ((count * i) + 99) / 100;
        int runningCount = 0;
        for (int bucket = 0; bucket < this.histogram.length; bucket++) {
            runningCount += this.histogram[bucket];
            if (runningCount >= rank) {
                return Integer.valueOf(bucket);
            }
        }
        // Reached only if the buckets sum to less than rank; the top bucket is reported.
        return 1000;
    }
}
