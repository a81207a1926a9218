package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/**
 * The soft-mask step of the face pipelines: bitmap is the face crop before the model ran (the
 * pipeline's adapter step sets it, ViralLambdaAdapter kind 4); run() lays the processed crop
 * (input, scaled to the crop's size) over a copy of it, only as far as mask lets through (its alpha,
 * scaled to the crop), so the edges fade into the photo. Without a mask the processed crop covers
 * the copy; without a crop, or when the input is no bitmap, the input is handed on.
 */
public class SoftMaskOperation extends BaseOperation {
    public final Bitmap mask;
    public Bitmap bitmap;

    public SoftMaskOperation(Bitmap mask) {
        this.mask = mask;
    }

    /** defaults is the Kotlin default-arguments mask; no caller passes the arguments it covers. */
    public SoftMaskOperation(Bitmap mask, int defaults) {
        this(mask);
    }

    @Override
    public final void run() {
        Bitmap crop = this.bitmap;
        if (crop == null || !(this.input instanceof Bitmap)) {
            this.result = this.input;
            return;
        }
        int width = crop.getWidth();
        int height = crop.getHeight();
        Bitmap layer = Bitmap.createScaledBitmap((Bitmap) this.input, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        if (this.mask != null) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            new Canvas(layer).drawBitmap(this.mask, null, new Rect(0, 0, width, height), paint);
        }
        Bitmap output = crop.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(output).drawBitmap(layer, 0.0f, 0.0f, null);
        this.result = output;
    }

    @Override
    public String getName() {
        return "SoftMaskOperation";
    }
}
