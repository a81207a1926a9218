/*
 * Measures durations in microseconds with SystemClock.elapsedRealtimeNanos and keeps the count,
 * minimum and maximum over a window of samples. start() must come before close(), which records
 * the time since start() as one sample. The window resets after a gap of one second or more
 * between samples and after every 500th sample, and Logger5.trace() is called on every 50th.
 */
package unnamed;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class SampleTimer implements Closeable {
    public int sampleCount;
    public long startTimeMicros;
    public long lastSampleMicros;
    public long minValue;
    public long maxValue;
    public static final HashMap sections;

    static {
        sections = new HashMap();
    }

    /**
     * The name is not stored. min and max start at int's maximum and minimum, so the first sample
     * replaces both.
     */
    public SampleTimer(String name) {
        this.minValue = 0x7FFFFFFFL;
        this.maxValue = -2147483648L;
    }

    public void start() {
        this.startTimeMicros = SystemClock.elapsedRealtimeNanos() / 1000L;
    }

    @Override
    public void close() {
        long v = this.startTimeMicros;
        // A start time of 0 means start() has not run since construction or the last reset; resets
        // clear it, so close() after a reset only logs the error.
        if(v != 0L) {
            this.recordSince(v);
            return;
        }

        Logger3.error("Did you forget to call start()?");
    }

    public void addSample(long v) {
        long v1 = SystemClock.elapsedRealtimeNanos() / 1000;
        // lastSampleMicros of 0 means no sample has been taken yet. A gap of 1,000,000 µs (1 s) or
        // more drops the old window before this sample is counted.
        if(this.lastSampleMicros != 0L && v1 - this.lastSampleMicros >= 1000000L) {
            this.sampleCount = 0;
            this.startTimeMicros = 0L;
            this.minValue = 0x7FFFFFFFL;
            this.maxValue = -2147483648L;
        }

        this.lastSampleMicros = v1;
        ++this.sampleCount;
        this.minValue = Math.min(this.minValue, v);
        this.maxValue = Math.max(this.maxValue, v);
        if(this.sampleCount % 50 == 0) {
            Locale locale = Locale.US;
            Logger5.trace();
        }

        // For example, the 500th sample is counted into min and max and then the whole window is
        // cleared, so sample 501 starts again at a count of 1.
        if(this.sampleCount % 500 == 0) {
            this.sampleCount = 0;
            this.startTimeMicros = 0L;
            this.minValue = 0x7FFFFFFFL;
            this.maxValue = -2147483648L;
        }
    }

    public void recordSince(long v) {
        this.addSample(SystemClock.elapsedRealtimeNanos() / 1000 - v);
    }
}
