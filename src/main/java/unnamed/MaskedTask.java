package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.norrebex.gradient.photo.beautification.core.features.MaskColor;

/** Written from its callers ScrollStep kind 11 (BeautificationPipeline's "Recoloring" step, which hands it the alpha mask) and MaskBridgeLambda (the source photo and colour). */
public final class MaskedTask extends BitmapStep {
    public Bitmap mask;
    public MaskColor color;

    /**
     * Stand-in for the masked recolouring, which no file in the tree holds: each pixel of the source
     * goes toward the colour by the mask's value there (the mask scaled to the source); with no
     * colour or mask, the source unchanged.
     */
    @Override
    public final void processBitmap() {
        Bitmap source = (Bitmap) this.source;
        if (source == null || this.mask == null || this.color == null) {
            this.result = source;
            return;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap mask = Bitmap.createScaledBitmap(this.mask, width, height, true);
        int[] pixels = new int[width * height];
        int[] amounts = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        mask.getPixels(amounts, 0, width, 0, 0, width, height);
        int target = Color.parseColor(this.color.getColor());
        for (int i = 0; i < pixels.length; i++) {
            float amount = Color.alpha(amounts[i]) / 255f;
            int pixel = pixels[i];
            pixels[i] = Color.argb(Color.alpha(pixel),
                    Math.round(Color.red(pixel) + (Color.red(target) - Color.red(pixel)) * amount),
                    Math.round(Color.green(pixel) + (Color.green(target) - Color.green(pixel)) * amount),
                    Math.round(Color.blue(pixel) + (Color.blue(target) - Color.blue(pixel)) * amount));
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        this.result = out;
    }
}
