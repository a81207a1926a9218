package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/**
 * The double exposure layer's placement (SyvaVexTool.faceTransform): MultiRoleHandler.applyTransform
 * takes it from the exposure item on SyvaVexLayout (the screen position of the item's top-left
 * corner, its scale, its rotation negated and its opacity), and the tool switches its blend mode.
 * blend draws the result as SyvaVexLayout shows it: the face image, and over it the layer in this
 * placement and blend mode, kept where the mask is opaque.
 */
public final class FaceTransform {
    public final float pointX;
    public final float pointY;
    public final float scale;
    public final float rotation;
    public final float alpha;
    public BlendMode2 mode;

    public FaceTransform(float pointX, float pointY, float scale, float rotation, float alpha, BlendMode2 mode) {
        this.pointX = pointX;
        this.pointY = pointY;
        this.scale = scale;
        this.rotation = rotation;
        this.alpha = alpha;
        this.mode = mode;
    }

    /**
     * base gives the output size; viewScale turns screen pixels of EditorBounds.bounds into pixels of
     * base. The layer (may be null: then only the face image is drawn) goes in this placement.
     */
    public Bitmap blend(Bitmap base, Bitmap layer, float viewScale, Bitmap mask, Bitmap source) {
        Bitmap out = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(source, 0.0F, 0.0F, null);
        int saveCount = canvas.saveLayer(0.0F, 0.0F, out.getWidth(), out.getHeight(), null);
        canvas.drawBitmap(source, 0.0F, 0.0F, null);
        if (layer != null) {
            Rect bounds = EditorBounds.bounds;
            Matrix matrix = new Matrix();
            matrix.setRotate(-this.rotation);
            matrix.postScale(this.scale, this.scale);
            matrix.postTranslate(this.pointX - bounds.left, this.pointY - bounds.top);
            matrix.postScale(viewScale, viewScale);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            paint.setAlpha((int) (this.alpha * 255.0F));
            PorterDuff.Mode porterDuffMode = BlendModes.toPorterDuffMode(this.mode);
            if (porterDuffMode != null) {
                paint.setXfermode(new PorterDuffXfermode(porterDuffMode));
            }
            canvas.drawBitmap(layer, matrix, paint);
        }
        Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(mask, 0.0F, 0.0F, maskPaint);
        canvas.restoreToCount(saveCount);
        return out;
    }
}
