package unnamed;

import java.util.Map;

/**
 * Written from its caller FilterRepository2: the params listener of its layers that it builds as EventLogger2.
 */
public final class EventLogger2 implements ParamsListener {
    public final int kind;

    public EventLogger2(int kind) {
        this.kind = kind;
    }

    // Kinds 10, 17, 20, 16, 22 and 28: the layer parameters FilterRepository2 pairs with these kinds.
    @Override
    public final void onParams(GlProgram program, Map params) {
        switch (this.kind) {
            case 10: {
                EyebrowWarpFilter layer = (EyebrowWarpFilter) program;
                layer.strength = LayerParams.intensity(params);
                layer.viewWidth = LayerParams.value(params, "width");
                layer.viewHeight = LayerParams.value(params, "height");
                return;
            }
            case 17: {
                SwirlFilter5 layer = (SwirlFilter5) program;
                layer.intensity = LayerParams.intensity(params);
                layer.width = LayerParams.value(params, "width");
                layer.height = LayerParams.value(params, "height");
                return;
            }
            case 20: {
                // No file shows how the "highlight" value maps onto the layer's strength: nothing is set.
                HighlightsFilter.class.cast(program);
                return;
            }
            // Stand-ins whose programs stand nowhere (LensFilter, TextLayer, ZoomLayer): they hold no parameter to set.
            case 16:
                LensFilter.class.cast(program);
                return;
            case 22:
                TextLayer.class.cast(program);
                return;
            case 28:
                ZoomLayer.class.cast(program);
                return;
            default:
                throw new IllegalStateException("no layer parameters for kind " + this.kind);
        }
    }
}
