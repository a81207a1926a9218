package unnamed;

import java.util.Map;

/**
 * Written from its caller FilterRepository2: the params listener of its layers that it builds as Logger5.
 */
public final class Logger5 implements ParamsListener {
    public final int kind;

    public Logger5(int kind) {
        this.kind = kind;
    }

    // Kinds 16, 24 and 15: the layer parameters FilterRepository2 pairs with these kinds.
    @Override
    public final void onParams(GlProgram program, Map params) {
        switch (this.kind) {
            case 16: {
                FaceWarpFilter layer = (FaceWarpFilter) program;
                layer.intensity = LayerParams.intensity(params);
                layer.width = LayerParams.value(params, "width");
                layer.height = LayerParams.value(params, "height");
                return;
            }
            case 24: {
                NoseLiftSlimEffect layer = (NoseLiftSlimEffect) program;
                layer.liftStrength = LayerParams.intensity(params);
                layer.width = LayerParams.value(params, "width");
                layer.height = LayerParams.value(params, "height");
                // Save mode takes the face's region; otherwise the touched ellipse.
                layer.useFaceData = LayerParams.saveMode(params);
                if (!layer.useFaceData) {
                    layer.center = LayerParams.center(params);
                    layer.radius = LayerParams.number(params, "hor_radius");
                    layer.verticalRadius = LayerParams.number(params, "vert_radius");
                    layer.angle = LayerParams.number(params, "angle");
                }
                return;
            }
            // Stand-ins whose programs stand nowhere (StretchFilter): they hold no parameter to set.
            case 15:
                StretchFilter.class.cast(program);
                return;
            default:
                throw new IllegalStateException("no layer parameters for kind " + this.kind);
        }
    }
}
