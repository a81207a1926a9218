/*
 * Samples Java heap usage for performance tracing. startSampling schedules a MemorySampleTask on
 * one background thread at a fixed period. createSample builds a MemoryReading stamped with the
 * PerfTimer's clock and the currently used heap in kilobytes.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MemorySampler {
    public static final DebugLogger LOGGER = DebugLogger.getInstance();
    public final ScheduledExecutorService executor;
    public ScheduledFuture scheduledTask = null;
    public long intervalMs = -1L;
    public final ConcurrentLinkedQueue samples;
    public final Runtime runtime;

    public MemorySampler() {
        final ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        final Runtime runtime = Runtime.getRuntime();
        this.executor = newSingleThreadScheduledExecutor;
        this.samples = new ConcurrentLinkedQueue();
        this.runtime = runtime;
    }

    /**
     * The first run is immediate (delay 0); a non-positive n makes scheduleAtFixedRate throw
     * IllegalArgumentException, and a rejected schedule leaves scheduledTask unchanged although
     * intervalMs is already updated.
     */
    public final synchronized void startSampling(final long n, final PerfTimer timer) {
        this.intervalMs = n;
        try {
            this.scheduledTask = this.executor.scheduleAtFixedRate(new MemorySampleTask(this, timer, 0), 0L, n, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException ex) {
            ex.getMessage();
            MemorySampler.LOGGER.getClass();
        }
    }

    public final MemoryReading createSample(final PerfTimer timer) {
        if (timer == null) {
            return null;
        }
        // Client time in microseconds is the timer's start plus its elapsed time; a null timer
        // yields null instead of a reading.
        final long n = timer.startMicros + timer.getElapsedMicros();
        final MemoryReadingBuilder newBuilder = MemoryReading.newBuilder();
        newBuilder.copyOnWrite();
        ((MemoryReading) newBuilder.instance).setClientTimeUs(n);
        final Runtime runtime = this.runtime;
        // Used heap is totalMemory minus freeMemory, multiplied by sizeBytesOfUnit(5), divided by
        // 1024 and narrowed to int by saturatedCast.
        final int usedKb = IntConversions.saturatedCast(ViewAndTextUtils.sizeBytesOfUnit(5) * (runtime.totalMemory() - runtime.freeMemory()) / 1024L);
        newBuilder.copyOnWrite();
        ((MemoryReading) newBuilder.instance).setUsedAppJavaHeapMemoryKb(usedKb);
        return (MemoryReading) newBuilder.build();
    }
}
