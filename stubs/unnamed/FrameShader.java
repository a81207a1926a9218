package unnamed;

/**
 * Stand-in for the shader program that VideoProbe's encoder probe (BackgroundTask kind 6) hands to
 * its TextureRenderer. Its code stands nowhere in the sources; the probe only builds it and hands
 * it on, so it holds nothing.
 */
public final class FrameShader {
    public FrameShader() {
    }
}
