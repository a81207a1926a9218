package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * An OverlayItem that shows one bitmap (the double exposure's exposure image, added by
 * SyvaVexToolPanel.setupSyvaVex). Its size is the bitmap's; StickerView builds the matrix.
 */
public final class ImageOverlay extends OverlayItem {
    public Bitmap image;

    public ImageOverlay(Bitmap image, float relX, float relY, float rotation, float baseScale, float opacity, Rect bounds) {
        super(relX, relY, rotation, baseScale, opacity, bounds, 1.0F, 1.0F);
        this.image = image;
    }

    @Override
    public int getViewWidth() {
        return this.image.getWidth();
    }

    @Override
    public int getViewHeight() {
        return this.image.getHeight();
    }

    @Override
    public void drawContent(Canvas canvas, Paint paint) {
        canvas.drawBitmap(this.image, this.matrix, paint);
    }

    @Override
    public Bitmap getBitmap() {
        return this.image;
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        this.image = bitmap;
    }
}
