package unnamed;

import java.util.Map;

/**
 * Written from its caller FilterRepository2: the params listener of its layers that it builds as AppInfoProvider.
 */
public final class AppInfoProvider implements ParamsListener {
    public final int kind;

    public AppInfoProvider(int kind) {
        this.kind = kind;
    }

    // Kinds 16, 17, 8, 22 and 28: the layer parameters FilterRepository2 pairs with these kinds.
    @Override
    public final void onParams(GlProgram program, Map params) {
        switch (this.kind) {
            case 16: {
                JawFilter layer = (JawFilter) program;
                layer.intensity = LayerParams.intensity(params);
                layer.viewWidth = LayerParams.value(params, "width");
                layer.viewHeight = LayerParams.value(params, "height");
                layer.useSecondRegion = !LayerParams.flag(params, "is_left_eye");
                return;
            }
            case 17: {
                BulgeFilter6 layer = (BulgeFilter6) program;
                layer.strength = LayerParams.intensity(params);
                layer.width = LayerParams.value(params, "width");
                layer.height = LayerParams.value(params, "height");
                return;
            }
            // Stand-ins whose programs stand nowhere (ShadowLayer, OverlayLayer, TintFilter): they hold no parameter to set.
            case 8:
                ShadowLayer.class.cast(program);
                return;
            case 22:
                OverlayLayer.class.cast(program);
                return;
            case 28:
                TintFilter.class.cast(program);
                return;
            default:
                throw new IllegalStateException("no layer parameters for kind " + this.kind);
        }
    }
}
