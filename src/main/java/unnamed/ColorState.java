package unnamed;

import java.util.Arrays;

/**
 * ColorPaletteAnalyzer's lip/teeth reading of one frame, the uniforms the teeth whitening filters upload: the
 * closed mouth contour (x, y pairs, normalized, y down), its bounds (min x, min y, max x, max y), the feather
 * radius, the aspect ratio, the coverage weight (0 switches the effect off), the reference chroma and neutral
 * gains (three floats each; 1, 1, 1 means no cast) and the enamel luma the tone ramp is measured against.
 */
public final class ColorState {
    public final float[] mouth;
    public final float[] bounds;
    public float feather;
    public float aspect;
    public float coverage;
    public final float[] referenceChroma;
    public final float[] neutralGains;
    public float enamelLuma;

    public ColorState(float[] mouth, float[] bounds, float feather, float aspect, float coverage, float[] referenceChroma, float[] neutralGains, float enamelLuma) {
        this.mouth = mouth;
        this.bounds = bounds;
        this.feather = feather;
        this.aspect = aspect;
        this.coverage = coverage;
        this.referenceChroma = referenceChroma;
        this.neutralGains = neutralGains;
        this.enamelLuma = enamelLuma;
    }

    /** A copy for the per-timestamp cache: the analyzer keeps writing into its own state every frame. */
    public ColorState snapshot() {
        return new ColorState(Arrays.copyOf(mouth, mouth.length), Arrays.copyOf(bounds, bounds.length), feather, aspect, coverage,
                Arrays.copyOf(referenceChroma, referenceChroma.length), Arrays.copyOf(neutralGains, neutralGains.length), enamelLuma);
    }
}
