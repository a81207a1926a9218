package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import kotlin.jvm.functions.Function2;

/**
 * The step after the face crop (CropRectCalculator) in BeautificationPipeline: the crop rect says
 * where the processed face goes back (pipelineState's offset) and to what size it is scaled back
 * (renderer's width and height). The rect is handed on to the crop step. Kinds 0 and 2 take that
 * rect (BeautificationPipelineFactory's and BeautificationPipeline's face crops); kind 1 takes the
 * whole frame (the factory's fallback pipeline, no face crop): it goes back at 0,0 at the frame's
 * size, and the frame is handed on.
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
        if (this.kind == 1) {
            Bitmap frame = (Bitmap) input;
            if (frame != null) {
                this.pipelineState.offsetX = 0.0f;
                this.pipelineState.offsetY = 0.0f;
                this.renderer.width = frame.getWidth();
                this.renderer.height = frame.getHeight();
            }
            return frame;
        }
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
