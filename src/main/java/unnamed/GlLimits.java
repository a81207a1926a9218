package unnamed;

/**
 * GPU limits probed once at startup (StartupTask kind 10); -1 until the probe has run.
 */
public final class GlLimits {
    public static volatile int maxTextureSize = -1;

    private GlLimits() {
    }
}
