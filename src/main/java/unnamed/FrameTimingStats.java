package unnamed;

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
}
