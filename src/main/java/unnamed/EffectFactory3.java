/*
 * Builds one distortion effect per createEffect call, choosing the class from the type fixed at
 * construction and passing along the stored source and strength. Types 0 to 3 and 7 to 12 map to
 * distinct classes. Types 4 to 6 share EyeEnlargeFilter and 13 to 15 share WarpEffect, told apart
 * by a trailing variant number. Every other type falls through to WarpEffect variant 3. Each new
 * effect also gets the factory's transformer, so the effect and its factory end up holding the
 * same transformer object.
 */
package unnamed;

import android.content.Context;

public final class EffectFactory3 extends EffectFactoryBase {
    /**
     * Selector read once per createEffect call; values outside 0 to 15, negatives included, reach
     * the fallback after the switch.
     */
    public final int type;
    public final ArmPoseState source;
    /**
     * Passed unchanged as the fourth constructor argument of every effect.
     */
    public final float strength;

    public EffectFactory3(ArmPoseState source, float f, int type) {
        super();
        this.type = type;
        this.source = source;
        this.strength = f;
    }

    @Override
    public final BatchWriter createEffect(Context context, boolean z) {
        int i = this.type;
        float f = this.strength;
        ArmPoseState source = this.source;
        switch (i) {
            case 0: {
                // Calling getClass() on context throws NullPointerException when context is null,
                // so a null context fails here before any effect is built; each case repeats this
                // check.
                context.getClass();
                CurveDistortionFilter CurveDistortionFilter = new CurveDistortionFilter(context, z, source, f);
                // Copies the transformer reference held at call time; reassigning the factory's
                // field later does not reach effects already returned.
                CurveDistortionFilter.transformer = transformer;
                return CurveDistortionFilter;
            }
            case 1: {
                context.getClass();
                WarpRegionEffect WarpRegionEffect = new WarpRegionEffect(context, z, source, f);
                WarpRegionEffect.transformer = transformer;
                return WarpRegionEffect;
            }
            case 2: {
                context.getClass();
                CurveEffectRenderer CurveEffectRenderer = new CurveEffectRenderer(context, z, source, f);
                CurveEffectRenderer.transformer = transformer;
                return CurveEffectRenderer;
            }
            case 3: {
                context.getClass();
                PointDistortionRenderer PointDistortionRenderer = new PointDistortionRenderer(context, z, source, f);
                PointDistortionRenderer.transformer = transformer;
                return PointDistortionRenderer;
            }
            case 4: {
                context.getClass();
                float f1 = this.strength;
                ArmPoseState ArmPoseState = this.source;
                // Cases 4, 5 and 6 differ only in the last argument, 0, 1 and 2; for example, type
                // 5 yields EyeEnlargeFilter with variant 1.
                EyeEnlargeFilter EyeEnlargeFilter = new EyeEnlargeFilter(context, z, ArmPoseState, f1, 0);
                EyeEnlargeFilter.transformer = transformer;
                return EyeEnlargeFilter;
            }
            case 5: {
                context.getClass();
                float f1 = this.strength;
                ArmPoseState ArmPoseState = this.source;
                EyeEnlargeFilter EyeEnlargeFilter = new EyeEnlargeFilter(context, z, ArmPoseState, f1, 1);
                EyeEnlargeFilter.transformer = transformer;
                return EyeEnlargeFilter;
            }
            case 6: {
                context.getClass();
                float f1 = this.strength;
                ArmPoseState ArmPoseState = this.source;
                EyeEnlargeFilter EyeEnlargeFilter = new EyeEnlargeFilter(context, z, ArmPoseState, f1, 2);
                EyeEnlargeFilter.transformer = transformer;
                return EyeEnlargeFilter;
            }
            case 7: {
                context.getClass();
                ShapeDistortionFilter ShapeDistortionFilter = new ShapeDistortionFilter(context, z, source, f);
                ShapeDistortionFilter.transformer = transformer;
                return ShapeDistortionFilter;
            }
            case 8: {
                context.getClass();
                PageCurlFilter PageCurlFilter = new PageCurlFilter(context, z, source, f);
                PageCurlFilter.transformer = transformer;
                return PageCurlFilter;
            }
            case 9: {
                context.getClass();
                CurvedRegionFilter CurvedRegionFilter = new CurvedRegionFilter(context, z, source, f);
                CurvedRegionFilter.transformer = transformer;
                return CurvedRegionFilter;
            }
            case 10: {
                context.getClass();
                CurlEffect CurlEffect = new CurlEffect(context, z, source, f);
                CurlEffect.transformer = transformer;
                return CurlEffect;
            }
            case 11: {
                context.getClass();
                ShoulderBroadFilter ShoulderBroadFilter = new ShoulderBroadFilter(context, z, source, f);
                ShoulderBroadFilter.transformer = transformer;
                return ShoulderBroadFilter;
            }
            case 12: {
                context.getClass();
                RotatedBulgeFilter RotatedBulgeFilter = new RotatedBulgeFilter(context, z, source, f);
                RotatedBulgeFilter.transformer = transformer;
                return RotatedBulgeFilter;
            }
            case 13: {
                context.getClass();
                float f1 = this.strength;
                ArmPoseState ArmPoseState = this.source;
                // Cases 13 to 15 pass variants 0 to 2 to WarpEffect, and the fallback below passes
                // 3, so type 14 yields variant 1 while type 99 or -1 yields variant 3.
                WarpEffect WarpEffect = new WarpEffect(context, z, ArmPoseState, f1, 0);
                WarpEffect.transformer = transformer;
                return WarpEffect;
            }
            case 14: {
                context.getClass();
                float f1 = this.strength;
                ArmPoseState ArmPoseState = this.source;
                WarpEffect WarpEffect = new WarpEffect(context, z, ArmPoseState, f1, 1);
                WarpEffect.transformer = transformer;
                return WarpEffect;
            }
            case 15: {
                context.getClass();
                float f1 = this.strength;
                ArmPoseState ArmPoseState = this.source;
                WarpEffect WarpEffect = new WarpEffect(context, z, ArmPoseState, f1, 2);
                WarpEffect.transformer = transformer;
                return WarpEffect;
            }
        }
        {
            // Reached only when the switch matched no case, since every case returns.
            context.getClass();
            float f1 = this.strength;
            ArmPoseState ArmPoseState = this.source;
            WarpEffect WarpEffect = new WarpEffect(context, z, ArmPoseState, f1, 3);
            WarpEffect.transformer = transformer;
            return WarpEffect;
        }
    }
}
