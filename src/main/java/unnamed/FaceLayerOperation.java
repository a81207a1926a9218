package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function2;

/**
 * Adapter steps of BeautificationPipelineFactory after the face crop; both hand the crop on.
 * Kind 3 (standard pipeline): the crop from before the model goes to the three soft-mask steps
 * (the blend step is captured but not read: no step of that pipeline runs it). Kind 4 (aligned duo
 * pipeline): the processed face is scaled back to the aligned crop's size; that pipeline has no
 * frame to paste into, so the pipeline state hands the result on (provider and factory are
 * captured but not read).
 */
public final class FaceLayerOperation implements Function2 {
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int kind;

    public FaceLayerOperation(PipelineState pipelineState, BitmapRenderer renderer, CacheProvider provider, BeautificationPipelineFactory factory, int kind) {
        this.target = pipelineState;
        this.arg1 = renderer;
        this.arg2 = provider;
        this.arg3 = factory;
        this.kind = kind;
    }

    public FaceLayerOperation(MaskOverlayStep maskOverlay, BitmapDuoBlendOperation blend, SoftMaskOperation softMask, SoftMaskOperation legacySoftMask, int kind) {
        this.target = maskOverlay;
        this.arg1 = blend;
        this.arg2 = softMask;
        this.arg3 = legacySoftMask;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object input) {
        Bitmap crop = (Bitmap) input;
        switch (this.kind) {
            case 3:
                ((MaskOverlayStep) this.target).bitmap = crop;
                ((SoftMaskOperation) this.arg2).bitmap = crop;
                ((SoftMaskOperation) this.arg3).bitmap = crop;
                return crop;
            default:
                if (crop != null) {
                    BitmapRenderer renderer = (BitmapRenderer) this.arg1;
                    renderer.width = crop.getWidth();
                    renderer.height = crop.getHeight();
                }
                return crop;
        }
    }
}
