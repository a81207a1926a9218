/*
 * Factory that turns a stored kind code into one face-effect filter. It builds the filter from the
 * landmarks, enabled flag and intensity captured at construction plus the caller's context and
 * mirroring, then hands the factory's settings to that filter. Each kind picks both a filter class
 * and the trailing int passed to its constructor.
 */
package unnamed;

import android.content.Context;

public final class EffectFactory4 extends EffectFactoryBase {
    /**
     * Selects the filter in create; values 0 to 15 have their own case and any other value falls
     * to the default.
     */
    public final int kind;
    public final FaceLandmarks landmarks;
    public final boolean enabled;
    public final float intensity;

    /**
     * The argument order differs from the field order: kind comes last here.
     */
    public EffectFactory4(FaceLandmarks landmarks, boolean enabled, float intensity, int kind) {
        super();
        this.kind = kind;
        this.landmarks = landmarks;
        this.enabled = enabled;
        this.intensity = intensity;
    }

    @Override // unnamed.EffectFactoryBase
    public final BatchWriter create(Context context, boolean mirrored) {
        switch (this.kind) {
            case 0: {
                FaceFilterBase filter = new DistortionFilter(context, mirrored, this.landmarks, this.enabled, this.intensity, 1);
                // factorySettings is assigned only after the constructor returns, so the filter's
                // constructor cannot read these settings from the field; every case repeats this
                // step.
                filter.factorySettings = this.settings;
                return filter;
            }
            case 1: {
                FaceFilterBase filter = new EyeDistortionFilter(context, mirrored, this.landmarks, this.enabled, this.intensity, 1);
                filter.factorySettings = this.settings;
                return filter;
            }
            case 2: {
                FaceFilterBase filter = new EyeWarpEffect(context, mirrored, this.landmarks, this.enabled, this.intensity, 1);
                filter.factorySettings = this.settings;
                return filter;
            }
            case 3: {
                FaceFilterBase filter = new DistortionFilter(context, mirrored, this.landmarks, this.enabled, this.intensity, 2);
                filter.factorySettings = this.settings;
                return filter;
            }
            case 4: {
                FaceFilterBase filter = new EyeDistortionFilter(context, mirrored, this.landmarks, this.enabled, this.intensity, 2);
                filter.factorySettings = this.settings;
                return filter;
            }
            case 5: {
                FaceFilterBase filter = new EyeDistortionFilter(context, mirrored, this.landmarks, this.enabled, this.intensity, 3);
                filter.factorySettings = this.settings;
                return filter;
            }
            case 6: {
                FaceFilterBase filter = new EyeWarpEffect(context, mirrored, this.landmarks, this.enabled, this.intensity, 2);
                filter.factorySettings = this.settings;
                return filter;
            }
            case 7: {
                FaceFilterBase filter = new StereoPinchFilter(context, mirrored, this.landmarks, this.enabled, this.intensity, 0);
                filter.factorySettings = this.settings;
                return filter;
            }
            case 8: {
                FaceFilterBase filter = new DistortionFilter(context, mirrored, this.landmarks, this.enabled, this.intensity, 0);
                filter.factorySettings = this.settings;
                return filter;
            }
            case 9: {
                FaceFilterBase filter = new DistortionFilter(context, mirrored, this.landmarks, this.enabled, this.intensity, 3);
                filter.factorySettings = this.settings;
                return filter;
            }
            case 10: {
                FaceFilterBase filter = new EyeDistortionFilter(context, mirrored, this.landmarks, this.enabled, this.intensity, 0);
                filter.factorySettings = this.settings;
                return filter;
            }
            case 11: {
                FaceFilterBase filter = new StereoPinchFilter(context, mirrored, this.landmarks, this.enabled, this.intensity, 1);
                filter.factorySettings = this.settings;
                return filter;
            }
            case 12: {
                FaceFilterBase filter = new EyeWarpEffect(context, mirrored, this.landmarks, this.enabled, this.intensity, 3);
                filter.factorySettings = this.settings;
                return filter;
            }
            case 13: {
                FaceFilterBase filter = new DistortionFilter(context, mirrored, this.landmarks, this.enabled, this.intensity, 4);
                filter.factorySettings = this.settings;
                return filter;
            }
            case 14: {
                FaceFilterBase filter = new EyeDistortionFilter(context, mirrored, this.landmarks, this.enabled, this.intensity, 4);
                filter.factorySettings = this.settings;
                return filter;
            }
            case 15: {
                FaceFilterBase filter = new EyeWarpEffect(context, mirrored, this.landmarks, this.enabled, this.intensity, 4);
                filter.factorySettings = this.settings;
                return filter;
            }
            default: {
                // Any kind outside 0 to 15, negative values included, ends here instead of
                // failing, so an unknown code still yields an EyeWarpEffect with argument 0.
                FaceFilterBase filter = new EyeWarpEffect(context, mirrored, this.landmarks, this.enabled, this.intensity, 0);
                filter.factorySettings = this.settings;
                return filter;
            }
        }
    }
}
