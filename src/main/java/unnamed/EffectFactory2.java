/*
 * Builds a camera effect filter for one numbered variant. createFilter picks the filter class and
 * an internal mode from the variant. It passes the filter the context, the safeCamera flag, the
 * landmark settings and the intensity, then copies this factory's descriptor onto it. Variants 0
 * to 24 produce SharpnessEffect and every other value produces FaceWarpFilter3. All fields are
 * final, so one factory always builds the same kind of filter.
 */
package unnamed;

import android.content.Context;

/**
 * All behaviour comes from three final fields set in the constructor.
 */
public final class EffectFactory2 extends EffectFactory {

    /**
     * Selector for createFilter. Values 0 to 24 pick a SharpnessEffect mode, 25 to 28 pick
     * FaceWarpFilter3 modes 0 to 3, and anything else, including negative numbers, picks
     * FaceWarpFilter3 mode 4.
     */
    public final int variant;

    /**
     * Passed unchanged, together with intensity, into every filter this factory builds.
     */
    public final FaceLandmarks settings;
    /**
     * Forwarded as is, with no range check here.
     */
    public final float intensity;

    @Override
    public final EffectFilter createFilter(Context context, boolean safeCamera) {
        // Each call builds a new filter and caches nothing, so two calls return separate objects
        // that share the settings and descriptor. The mode passed on is not always the variant: 0,
        // 1 and 2 keep their number, 3 maps to 6, 4 to 8, 5 to 9, and from 6 upward the mode is
        // the variant plus 5.
        switch(this.variant) {
            case 0: {
                // Throws NullPointerException for a null context before any filter is built. Every
                // branch starts with this same check.
                context.getClass();
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 0);
                // The descriptor comes from the EffectFactory base. It is set after construction,
                // so it overwrites whatever the filter's constructor left in that field.
                effect.descriptor = descriptor;
                return effect;
            }
            case 1: {
                context.getClass();
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 1);
                effect.descriptor = descriptor;
                return effect;
            }
            case 2: {
                context.getClass();
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 2);
                effect.descriptor = descriptor;
                return effect;
            }
            case 3: {
                context.getClass();
                // Modes 3 to 5 are skipped, since variant 3 passes mode 6.
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 6);
                effect.descriptor = descriptor;
                return effect;
            }
            case 4: {
                context.getClass();
                // Variant 4 passes mode 8, skipping mode 7.
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 8);
                effect.descriptor = descriptor;
                return effect;
            }
            case 5: {
                context.getClass();
                // Variant 5 passes mode 9. Mode 10 is then skipped because variant 6 passes 11.
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 9);
                effect.descriptor = descriptor;
                return effect;
            }
            case 6: {
                context.getClass();
                // From here on the mode is the variant plus 5, so variant 6 gives 11 and variant
                // 24 gives 29.
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 11);
                effect.descriptor = descriptor;
                return effect;
            }
            case 7: {
                context.getClass();
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 12);
                effect.descriptor = descriptor;
                return effect;
            }
            case 8: {
                context.getClass();
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 13);
                effect.descriptor = descriptor;
                return effect;
            }
            case 9: {
                context.getClass();
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 14);
                effect.descriptor = descriptor;
                return effect;
            }
            case 10: {
                context.getClass();
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 15);
                effect.descriptor = descriptor;
                return effect;
            }
            case 11: {
                context.getClass();
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 16);
                effect.descriptor = descriptor;
                return effect;
            }
            case 12: {
                context.getClass();
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 17);
                effect.descriptor = descriptor;
                return effect;
            }
            case 13: {
                context.getClass();
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 18);
                effect.descriptor = descriptor;
                return effect;
            }
            case 14: {
                context.getClass();
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 19);
                effect.descriptor = descriptor;
                return effect;
            }
            case 15: {
                context.getClass();
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 20);
                effect.descriptor = descriptor;
                return effect;
            }
            case 16: {
                context.getClass();
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 21);
                effect.descriptor = descriptor;
                return effect;
            }
            case 17: {
                context.getClass();
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 22);
                effect.descriptor = descriptor;
                return effect;
            }
            case 18: {
                context.getClass();
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 23);
                effect.descriptor = descriptor;
                return effect;
            }
            case 19: {
                context.getClass();
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 24);
                effect.descriptor = descriptor;
                return effect;
            }
            case 20: {
                context.getClass();
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 25);
                effect.descriptor = descriptor;
                return effect;
            }
            case 21: {
                context.getClass();
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 26);
                effect.descriptor = descriptor;
                return effect;
            }
            case 22: {
                context.getClass();
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 27);
                effect.descriptor = descriptor;
                return effect;
            }
            case 23: {
                context.getClass();
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 28);
                effect.descriptor = descriptor;
                return effect;
            }
            case 24: {
                context.getClass();
                // Variant 24 is the last SharpnessEffect, with mode 29.
                BaseEffect effect = new SharpnessEffect(context, safeCamera, this.settings, this.intensity, 29);
                effect.descriptor = descriptor;
                return effect;
            }
            case 25: {
                context.getClass();
                // FaceWarpFilter3 modes restart at zero: the mode is the variant minus 25, so
                // variant 25 gives 0 and 28 gives 3.
                BaseEffect effect = new FaceWarpFilter3(context, safeCamera, this.settings, this.intensity, 0);
                effect.descriptor = descriptor;
                return effect;
            }
            case 26: {
                context.getClass();
                BaseEffect effect = new FaceWarpFilter3(context, safeCamera, this.settings, this.intensity, 1);
                effect.descriptor = descriptor;
                return effect;
            }
            case 27: {
                context.getClass();
                BaseEffect effect = new FaceWarpFilter3(context, safeCamera, this.settings, this.intensity, 2);
                effect.descriptor = descriptor;
                return effect;
            }
            case 28: {
                context.getClass();
                BaseEffect effect = new FaceWarpFilter3(context, safeCamera, this.settings, this.intensity, 3);
                effect.descriptor = descriptor;
                return effect;
            }
            // Catches every variant outside 0 to 28, so both 29 and -1 build FaceWarpFilter3 with
            // mode 4.
            default: {
                context.getClass();
                BaseEffect effect = new FaceWarpFilter3(context, safeCamera, this.settings, this.intensity, 4);
                effect.descriptor = descriptor;
                return effect;
            }
        }
    }

    /**
     * Takes settings and intensity before the variant, which is not the field order, so callers
     * must pass the variant last.
     */
    public EffectFactory2(FaceLandmarks settings, float intensity, int variant) {
        super();
        this.variant = variant;
        this.settings = settings;
        this.intensity = intensity;
    }
}
