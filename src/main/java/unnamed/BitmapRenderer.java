package unnamed;

import android.graphics.Bitmap;

/**
 * The resize step of the face pipelines: run() scales the input bitmap to width x height. The
 * pipelines set both before it runs (the crop's size, BlendPairLambda; or fixed, 512 for the
 * model's input); while either is unset, or the input is no bitmap, the input is handed on. duo is
 * the flag its callers pass (the DUO blends; legacy in BeautificationPipelineFactory); run does not
 * read it. defaults is the Kotlin default-arguments mask.
 */
public final class BitmapRenderer extends BaseOperation {
    public Integer width;
    public Integer height;
    public final boolean duo;

    public BitmapRenderer(Integer width, Integer height, boolean duo, int defaults) {
        this.width = width;
        this.height = height;
        this.duo = duo;
    }

    @Override
    public final void run() {
        if (this.width == null || this.height == null || !(this.input instanceof Bitmap)) {
            this.result = this.input;
            return;
        }
        this.result = Bitmap.createScaledBitmap((Bitmap) this.input, this.width, this.height, true);
    }

    @Override
    public final String getName() {
        return "BitmapRenderer";
    }
}
