package unnamed;

import android.graphics.Bitmap;

/**
 * Feathers the edges of the face crop: alpha falls off linearly toward each edge over fraction of
 * the crop's shorter side, so the pasted crop has no hard border. A non-bitmap input is handed on.
 */
public final class FeatherStep extends BaseOperation {
    public final float fraction;

    public FeatherStep(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final void run() {
        if (!(this.input instanceof Bitmap)) {
            this.result = this.input;
            return;
        }
        Bitmap source = (Bitmap) this.input;
        int width = source.getWidth();
        int height = source.getHeight();
        float band = Math.min(width, height) * this.fraction;
        if (band < 1.0f) {
            this.result = source;
            return;
        }
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            float fy = Math.min(1.0f, Math.min(y + 0.5f, height - y - 0.5f) / band);
            for (int x = 0; x < width; x++) {
                float fx = Math.min(1.0f, Math.min(x + 0.5f, width - x - 0.5f) / band);
                int pixel = pixels[y * width + x];
                int alpha = Math.round((pixel >>> 24) * fx * fy);
                pixels[y * width + x] = (alpha << 24) | (pixel & 0x00FFFFFF);
            }
        }
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        this.result = output;
    }

    @Override
    public final String getName() {
        return "FeatherStep";
    }
}
