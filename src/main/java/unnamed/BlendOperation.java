package unnamed;

import android.graphics.Bitmap;

/**
 * The blend step of BeautificationPipeline (written from its callers): blends the step before's
 * result (input) over the pipeline's current source (the pipeline's own input) as
 * BitmapDuoBlendOperation does, and leaves the blend in result. A non-bitmap input is handed on.
 */
public final class BlendOperation extends BaseOperation {

    @Override
    public final void run() {
        if (!(this.input instanceof Bitmap) || !(this.scope.input instanceof Bitmap)) {
            this.result = this.input;
            return;
        }
        BitmapDuoBlendOperation blend = new BitmapDuoBlendOperation(null, (Bitmap) this.scope.input, (Bitmap) this.input);
        blend.run();
        this.result = blend.result;
    }

    @Override
    public final String getName() {
        return "Blend";
    }
}
