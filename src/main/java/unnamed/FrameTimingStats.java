package unnamed;

import java.util.Arrays;

/**
 * Frame timing of the camera preview during one measured run. CameraGlRenderer fills it under
 * lock while activeRun is set, skipping the first second after warmupStart (nanoTime); samples
 * keeps the draw times of at most 3600 frames.
 */
public final class FrameTimingStats {
    public final Object lock = new Object();
    public Object activeRun;
    public long warmupStart;
    public int frameCount;
    public long firstFrameTime;
    public long lastFrameTime;
    public int sampleCount;
    public final long[] samples = new long[3600];

    /**
     * Ends the run and clears the meter. Null when no run was active or fewer than two frames
     * were timed; otherwise the run's figures: duration from first to last frame, frames/intervals
     * over it, and the work times (nanos) as median/p90 ms and as the fps they would allow.
     */
    public FpsStats finish(String path, boolean isRecording) {
        synchronized (lock) {
            Object run = activeRun;
            int frames = frameCount;
            long span = lastFrameTime - firstFrameTime;
            long[] work = Arrays.copyOf(samples, sampleCount);
            activeRun = null;
            frameCount = 0;
            sampleCount = 0;
            if (run == null || frames < 2 || span <= 0 || work.length == 0) {
                return null;
            }
            Arrays.sort(work);
            long total = 0;
            for (long w : work) {
                total += w;
            }
            float durationSec = span / 1e9f;
            float meanNanos = (float) total / work.length;
            long p50 = work[(work.length - 1) / 2];
            long p90 = work[(int) ((work.length - 1) * 0.9f)];
            return new FpsStats(path, isRecording, durationSec, frames, (frames - 1) / durationSec,
                    1e9f / Math.max(meanNanos, 1f), 1e9f / Math.max(p90, 1L), p50 / 1e6f, p90 / 1e6f);
        }
    }
}
