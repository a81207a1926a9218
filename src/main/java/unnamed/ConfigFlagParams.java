/*
 * Copies one layer's parameter map onto the fields of a GL program. The kind given at construction
 * chooses which program class is expected and which keys are read. onParams casts the program to
 * that class, so a program of another class throws ClassCastException before any field is written.
 * The warp cases share one pattern: they always set intensity, width and height, and set the
 * touched-region fields only outside save mode. Values come through LayerParams helpers keyed by
 * the strings in each case, and a kind with no case ends in IllegalStateException.
 */
package unnamed;

import java.util.Map;

/**
 * Written from its caller FilterRepository2, which builds it as ConfigFlag, a name the config-flag base class holds.
 */
public final class ConfigFlagParams implements ParamsListener {
    /**
     * Fixed for the object's life, so every onParams call takes the same branch.
     */
    public final int kind;

    public ConfigFlagParams(int kind) {
        this.kind = kind;
    }

    // Kinds 8, 10, 16, 17, 22 and 20: the layer parameters FilterRepository2 pairs with these kinds.
    @Override
    public final void onParams(GlProgram program, Map params) {
        switch (this.kind) {
            case 8: {
                MaskBlendProgram layer = (MaskBlendProgram) program;
                // Only the "default" entry is read here, handed to
                // ViewAndTextUtils.scaleAndOffsetFloat with the constants 1, 100 and 0; no other
                // key of the map reaches this program.
                layer.intensity = ViewAndTextUtils.scaleAndOffsetFloat(1.0F, LayerParams.value(params, "default"), 100.0F, 0.0F);
                return;
            }
            case 10: {
                BulgeFilter layer = (BulgeFilter) program;
                layer.intensity = LayerParams.intensity(params);
                layer.isLeft = LayerParams.flag(params, "is_left_eye");
                layer.width = LayerParams.value(params, "width");
                layer.height = LayerParams.value(params, "height");
                // Save mode takes the face's region; otherwise the touched ellipse.
                layer.dynamicParams = LayerParams.saveMode(params);
                // When save mode is on, center, radius, verticalRadius and angle are not touched
                // and keep whatever values the program already held.
                if (!layer.dynamicParams) {
                    layer.center = LayerParams.center(params);
                    layer.radius = LayerParams.number(params, "radius");
                    layer.verticalRadius = LayerParams.number(params, "vert_radius");
                    layer.angle = LayerParams.number(params, "angle");
                }
                return;
            }
            case 16: {
                HorizontalBulgeFilter layer = (HorizontalBulgeFilter) program;
                layer.intensity = LayerParams.intensity(params);
                // The same "is_left_eye" flag as in kind 10, stored here under usePrimary.
                layer.usePrimary = LayerParams.flag(params, "is_left_eye");
                layer.width = LayerParams.value(params, "width");
                layer.height = LayerParams.value(params, "height");
                // Save mode takes the face's region; otherwise the touched ellipse.
                layer.useLandmarks = LayerParams.saveMode(params);
                if (!layer.useLandmarks) {
                    layer.center = LayerParams.center(params);
                    layer.radius = LayerParams.number(params, "radius");
                    layer.verticalRadius = LayerParams.number(params, "vert_radius");
                    layer.angle = LayerParams.number(params, "angle");
                }
                return;
            }
            case 17: {
                LipsWarpProgram2 layer = (LipsWarpProgram2) program;
                layer.intensity = LayerParams.intensity(params);
                layer.width = LayerParams.value(params, "width");
                layer.height = LayerParams.value(params, "height");
                return;
            }
            case 22: {
                TwirlFilter layer = (TwirlFilter) program;
                layer.intensityFactor = LayerParams.intensity(params);
                layer.width = LayerParams.value(params, "width");
                layer.height = LayerParams.value(params, "height");
                // Save mode takes the face's region; otherwise the touched ellipse.
                layer.useFilterParams = LayerParams.saveMode(params);
                if (!layer.useFilterParams) {
                    layer.center = LayerParams.center(params);
                    // Unlike kinds 10 and 16, the horizontal radius comes from the "hor_radius"
                    // key, not "radius".
                    layer.radius = LayerParams.number(params, "hor_radius");
                    layer.verticalRadius = LayerParams.number(params, "vert_radius");
                    layer.angle = LayerParams.number(params, "angle");
                }
                return;
            }
            // Stand-ins whose programs stand nowhere (ScaleLayer): they hold no parameter to set.
            case 20:
                // The cast only checks the type: a program that is not a ScaleLayer throws, and
                // otherwise nothing changes.
                ScaleLayer.class.cast(program);
                return;
            default:
                throw new IllegalStateException("no layer parameters for kind " + this.kind);
        }
    }
}
