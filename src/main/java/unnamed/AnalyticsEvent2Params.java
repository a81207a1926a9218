package unnamed;

import java.util.Map;

/**
 * Written from its caller FilterRepository2, which builds it as AnalyticsEvent2, a name the analytics-event interface holds.
 */
public final class AnalyticsEvent2Params implements ParamsListener {
    public final int kind;

    public AnalyticsEvent2Params(int kind) {
        this.kind = kind;
    }

    // Kinds 16, 21, 17 and 22: the layer parameters FilterRepository2 pairs with these kinds.
    @Override
    public final void onParams(GlProgram program, Map params) {
        switch (this.kind) {
            case 16: {
                CheekboneWarpProgram layer = (CheekboneWarpProgram) program;
                layer.strength = LayerParams.intensity(params);
                layer.width = LayerParams.value(params, "width");
                return;
            }
            case 21: {
                BulgeFilter7 layer = (BulgeFilter7) program;
                layer.intensity = LayerParams.intensity(params);
                layer.width = LayerParams.value(params, "width");
                layer.height = LayerParams.value(params, "height");
                return;
            }
            // Stand-ins whose programs stand nowhere (SkinSmoothFilter, ShiftFilter): they hold no parameter to set.
            case 17:
                SkinSmoothFilter.class.cast(program);
                return;
            case 22:
                ShiftFilter.class.cast(program);
                return;
            default:
                throw new IllegalStateException("no layer parameters for kind " + this.kind);
        }
    }
}
