package unnamed;

import android.graphics.Bitmap;
import android.renderscript.RenderScript;

import com.norrebex.gradient.photo.processing.TelveLioLib;

/**
 * The editor's image processor: holds the RenderScript context the tools share (ElreLioLambda
 * creates one per editor) and cuts regions out of bitmaps through the native processing library.
 */
public final class TypedWrapper {
    public final RenderScript renderScript;

    public TypedWrapper(RenderScript renderScript) {
        this.renderScript = renderScript;
    }

    /** Copies the width x height area at (x, y) of bitmap into a new bitmap of the same config. */
    public static Bitmap cropBitmap(Bitmap bitmap, int x, int y, int width, int height) {
        return TelveLioLib.INSTANCE.cropBitmap(bitmap, x, y, width, height, bitmap.getConfig());
    }
}
