package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/**
 * The blend step of the face tools (written from its callers): run() draws overlay over a copy of
 * source at alpha (0..1), only where mask is drawn when a mask is set (its alpha, scaled to the
 * source), and leaves the blend in result. Without an overlay the result is a plain copy of source.
 */
public final class BitmapDuoBlendOperation extends BaseOperation {
    public final Context context;
    public Bitmap source;
    public Bitmap overlay;
    public float alpha = 1.0f;
    public Bitmap mask;

    public BitmapDuoBlendOperation(Context context, Bitmap source, Bitmap overlay) {
        this.context = context;
        this.source = source;
        this.overlay = overlay;
    }

    /**
     * The Kotlin default-arguments form (defaults is the mask; the flag is false at every caller and
     * read nowhere). The face pipelines build it without bitmaps and their adapter steps set them.
     */
    public BitmapDuoBlendOperation(Context context, Bitmap source, Bitmap overlay, boolean flag, int defaults) {
        this(context, source, overlay);
    }

    @Override
    public final void run() {
        Bitmap blended = source.copy(Bitmap.Config.ARGB_8888, true);
        if (overlay != null) {
            Rect bounds = new Rect(0, 0, blended.getWidth(), blended.getHeight());
            Bitmap layer = Bitmap.createBitmap(blended.getWidth(), blended.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas layerCanvas = new Canvas(layer);
            layerCanvas.drawBitmap(overlay, null, bounds, new Paint(Paint.FILTER_BITMAP_FLAG));
            if (mask != null) {
                // Keeps the overlay only where the mask has alpha.
                Paint maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
                maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                layerCanvas.drawBitmap(mask, null, bounds, maskPaint);
            }
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setAlpha((int) (alpha * 255.0f));
            new Canvas(blended).drawBitmap(layer, 0.0f, 0.0f, paint);
            layer.recycle();
        }
        result = blended;
    }

    @Override
    public final String getName() {
        return "BitmapDuoBlendOperation";
    }
}
