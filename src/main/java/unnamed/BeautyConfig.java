package unnamed;

/**
 * How the beauty filters bring a processed face back into the frame: enabled picks MaskRenderer's
 * high-resolution pass, areaAverage turns on the downscaler's area averaging, and sharpen is the
 * unsharp-mask strength of the blend (0 turns it off). DEFAULT is the plain setting: low-resolution
 * pass, area averaging on (as TextureDownscaler starts), no sharpening.
 */
public final class BeautyConfig {
    public static final BeautyConfig DEFAULT = new BeautyConfig(false, true, 0.0f);

    public final boolean enabled;
    public final boolean areaAverage;
    public final float sharpen;

    public BeautyConfig(boolean enabled, boolean areaAverage, float sharpen) {
        this.enabled = enabled;
        this.areaAverage = areaAverage;
        this.sharpen = sharpen;
    }
}
