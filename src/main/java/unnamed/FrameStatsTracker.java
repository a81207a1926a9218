package unnamed;

import kotlin.Lazy;
import kotlin.Pair;

/**
 * Collects per-frame timing for one model, surface and runtime, and sends it as one analytics
 * event per reporting period. Recording and reporting are synchronized on the instance.
 */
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
     * There is one bucket per whole millisecond from 0 to 1000. Bucket 1000 also holds every frame
     * of one second or longer.
     */
    public final int[] histogram = new int[1001];

    public FrameStatsTracker(String modelName, String surfaceName, String runtimeName) {
        this.modelName = modelName;
        this.surfaceName = surfaceName;
        this.runtimeName = runtimeName;
    }

    public final synchronized void reportAndReset() {
        // Nothing is sent when no frames, successful or failed, were recorded since the last
        // reset.
        if (this.frameCount == 0 && this.failedFrameCount == 0) {
            return;
        }
        String str = this.chipName;
        if (str == null) {
            str = "none";
        }
        Integer percentile = percentile(50);
        Integer percentile2 = percentile(90);
        Pair[] pairArr = new Pair[11];
        pairArr[0] = new Pair("frames", Integer.valueOf(this.frameCount));
        pairArr[1] = new Pair("failed_frames", Integer.valueOf(this.failedFrameCount));
        pairArr[2] = new Pair("p50_ms", percentile);
        pairArr[3] = new Pair("p90_ms", percentile2);
        // The average is null when only failed frames were counted, which avoids dividing by zero.
        pairArr[4] = new Pair("avg_ms", this.frameCount > 0 ? Integer.valueOf((int) (this.totalFrameMs / this.frameCount)) : null);
        pairArr[5] = new Pair("compile_ms", Long.valueOf(this.compileMs));
        Lazy lazyValue2 = MlModelTelemetry.socProvider;
        pairArr[6] = new Pair("chip_accelerator", MlModelTelemetry.chipLabel(MlModelTelemetry.getSoc(), str));
        pairArr[7] = new Pair("chip_gpu", MlModelTelemetry.chipLabel(MlModelTelemetry.getSoc(), (String) MlModelTelemetry.gpuProvider.getValue()));
        pairArr[8] = new Pair("chip_p50", percentile != null ? MlModelTelemetry.chipLabel(MlModelTelemetry.getSoc(), str, MlModelTelemetry.bucketLabel(percentile.intValue())) : null);
        pairArr[9] = new Pair("chip_p90", percentile2 != null ? MlModelTelemetry.chipLabel(MlModelTelemetry.getSoc(), str, MlModelTelemetry.bucketLabel(percentile2.intValue())) : null);
        pairArr[10] = new Pair("surface_p50", percentile != null ? MlModelTelemetry.chipLabel(this.surfaceName, str, MlModelTelemetry.bucketLabel(percentile.intValue())) : null);
        MlModelTelemetry.sendAnalyticsEvent("ml_model_session", this.modelName, this.surfaceName, this.runtimeName, str, MapFactory.toMap(pairArr));
        this.frameCount = 0;
        this.failedFrameCount = 0;
        this.totalFrameMs = 0;
        java.util.Arrays.fill(this.histogram, 0);
    }

    public final synchronized void recordFrame(long j) {
        // Nanoseconds are truncated to whole milliseconds and clamped. For example, 16,700,000 ns
        // goes into bucket 16 and 2.5 s goes into bucket 1000. The clamped value is also what is
        // added to totalFrameMs.
        int d = kotlin.ranges.RangesKt.coerceIn((int) (j / 1000000), 0, 1000);
        int[] iArr = this.histogram;
        iArr[d] = iArr[d] + 1;
        this.frameCount++;
        this.totalFrameMs += d;
    }

    /**
     * Nearest-rank percentile over the histogram. Returns null when no frames were recorded.
     */
    public final Integer percentile(int i) {
        int i2 = this.frameCount;
        if (i2 == 0) {
            return null;
        }
        // The rank is the ceiling of frameCount * i / 100. With 10 frames and i = 90, (900 + 99) /
        // 100 = 9, so the result is the bucket where the running count first reaches 9.
        int i3 = ((i2 * i) + 99) / 100;
        int i4 = 0;
        for (int i5 = 0; i5 < this.histogram.length; i5++) {
            i4 += this.histogram[i5];
            if (i4 >= i3) {
                return Integer.valueOf(i5);
            }
        }
        // Returned only when the histogram holds fewer entries than the rank.
        return 1000;
    }
}
