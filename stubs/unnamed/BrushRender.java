package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Stand-in for the paint tool's final render (PaintToolController.createRenderState), whose code
 * stands nowhere in the sources. Plain working version of what its name and members say: render()
 * draws the painted frame (source, read back from the brush surface) over the photo (base),
 * scaled to the photo's size, at the given strength (0..1) as its alpha, and keeps the result in
 * value. With no source, value stays null.
 */
public final class BrushRender {
    public float strength;
    public final Bitmap base;
    public Bitmap source;
    public Object value;

    public BrushRender(float strength, Bitmap base) {
        this.strength = strength;
        this.base = base;
    }

    public void render() {
        Bitmap painted = this.source;
        if (painted == null) {
            return;
        }
        Bitmap result = base.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, strength)) * 255));
        new Canvas(result).drawBitmap(painted, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        this.value = result;
    }
}
