package unnamed;

import android.graphics.Bitmap;

/**
 * The legacy last face step of BeautificationPipelineFactory (non-legacy runs the soft mask in its
 * place): the adapter after the face crop (RenderLayerOperation) hands it the blend step with the
 * crop as source; run() blends the processed crop (input) over it. Without a blend or a crop, or
 * when the input is no bitmap, the input is handed on.
 */
public final class OutputCollector extends BaseOperation {
    public BitmapDuoBlendOperation blend;

    @Override
    public final void run() {
        BitmapDuoBlendOperation blend = this.blend;
        if (blend == null || blend.source == null || !(this.input instanceof Bitmap)) {
            this.result = this.input;
            return;
        }
        blend.overlay = (Bitmap) this.input;
        blend.run();
        this.result = blend.result;
    }

    @Override
    public final String getName() {
        return "OutputCollector";
    }
}
