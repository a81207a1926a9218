package unnamed;

import android.graphics.Bitmap;

/**
 * Scales the model's output by scale (the pipeline's extraScale; it adds this step only when that
 * is above 0). A non-bitmap input is handed on.
 */
public final class PostScaleOperation extends BaseOperation {
    public final float scale;

    public PostScaleOperation(float scale) {
        this.scale = scale;
    }

    @Override
    public final void run() {
        if (!(this.input instanceof Bitmap)) {
            this.result = this.input;
            return;
        }
        Bitmap bitmap = (Bitmap) this.input;
        int width = Math.max(1, Math.round(bitmap.getWidth() * this.scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * this.scale));
        this.result = Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    @Override
    public final String getName() {
        return "PostScale";
    }
}
