package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function2;

/**
 * The adapter step of BeautificationPipelineFactory's duo pipelines before the model runs: the
 * crop (or frame) it gets is what the processed result is laid back on, so it goes to the soft
 * mask and, as the blend's source, to the output collector. The bitmap is handed on. Kind 0 is
 * the fallback pipeline's, 1 the aligned one's; both do the same.
 */
public final class RenderLayerOperation implements Function2 {
    public final OutputCollector collector;
    public final BitmapDuoBlendOperation blend;
    public final SoftMaskOperation softMask;
    public final int kind;

    public RenderLayerOperation(OutputCollector collector, BitmapDuoBlendOperation blend, SoftMaskOperation softMask, int kind) {
        this.collector = collector;
        this.blend = blend;
        this.softMask = softMask;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object input) {
        Bitmap bitmap = (Bitmap) input;
        this.softMask.bitmap = bitmap;
        this.blend.source = bitmap;
        this.collector.blend = this.blend;
        return bitmap;
    }
}
