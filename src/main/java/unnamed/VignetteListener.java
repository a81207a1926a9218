package unnamed;

import android.graphics.PointF;

import java.util.Map;

/**
 * Written from its caller FilterRepository2 (kind 1: the VignetteLayer's parameters), after FlagSupplier's vignette step.
 */
public final class VignetteListener implements ParamsListener {
    public final int kind;

    public VignetteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onParams(GlProgram program, Map params) {
        VignetteLayer layer = (VignetteLayer) program;
        // 50 is neutral; above it the vignette darkens, below it lightens.
        int offset = LayerParams.value(params, "vignette") - 50;
        layer.vignetteStart = ViewAndTextUtils.mapRange(-0.45F, Math.abs(offset * 2), 100.0F, 0.75F);
        layer.vignetteColor = offset >= 0 ? new float[]{0.0F, 0.0F, 0.0F} : new float[]{1.0F, 1.0F, 1.0F};
        Object center = MapFactory.lookup(params, "centerControl");
        if (center instanceof PointF) {
            layer.vignetteCenter = new float[]{((PointF) center).x, ((PointF) center).y};
        }
    }
}
