package unnamed;

import android.graphics.Rect;

import kotlin.jvm.functions.Function2;

/**
 * The step after the face crop (CropRectCalculator) in BeautificationPipeline: the crop rect says
 * where the processed face goes back (pipelineState's offset) and to what size it is scaled back
 * (renderer's width and height). The rect is handed on to the crop step. kind is the one the
 * pipeline passes (2).
 */
public final class BlendPairLambda implements Function2 {
    public final PipelineState pipelineState;
    public final BitmapRenderer renderer;
    public final int kind;

    public BlendPairLambda(PipelineState pipelineState, BitmapRenderer renderer, int kind) {
        this.pipelineState = pipelineState;
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object input) {
        Rect crop = (Rect) input;
        if (crop != null) {
            this.pipelineState.offsetX = crop.left;
            this.pipelineState.offsetY = crop.top;
            this.renderer.width = crop.width();
            this.renderer.height = crop.height();
        }
        return crop;
    }
}
