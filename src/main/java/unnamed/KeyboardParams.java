package unnamed;

import java.util.Map;

/**
 * Written from its caller FilterRepository2, which builds it as Keyboard, a name a built kind hub holds (PurchaseManager2, FilterFactory).
 */
public final class KeyboardParams implements ParamsListener {
    public final int kind;

    public KeyboardParams(int kind) {
        this.kind = kind;
    }

    // Kinds 7, 15, 16, 21, 22 and 27: the layer parameters FilterRepository2 pairs with these kinds.
    @Override
    public final void onParams(GlProgram program, Map params) {
        switch (this.kind) {
            case 15: {
                EyeWarpFilter layer = (EyeWarpFilter) program;
                layer.strength = LayerParams.intensity(params);
                layer.leftEye = LayerParams.flag(params, "is_left_eye");
                layer.width = LayerParams.value(params, "width");
                layer.height = LayerParams.value(params, "height");
                return;
            }
            case 27: {
                // No file shows how the "shadow" value maps onto the layer's strength: nothing is set.
                ShadowShaderProgram.class.cast(program);
                return;
            }
            // Stand-ins whose programs stand nowhere (BlurLayer, EllipticalBulgeFilter, StickerLayer,
            // SavedFilterSelection): they hold no parameter to set.
            case 7:
                BlurLayer.class.cast(program);
                return;
            case 16:
                EllipticalBulgeFilter.class.cast(program);
                return;
            case 21:
                StickerLayer.class.cast(program);
                return;
            case 22:
                SavedFilterSelection.class.cast(program);
                return;
            default:
                throw new IllegalStateException("no layer parameters for kind " + this.kind);
        }
    }
}
