/*
 * A ScaledBitmap subtype that passes its float and bitmap straight to the parent.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapFrame extends ScaledBitmap {

    public BitmapFrame(float value, Bitmap type) {
        super(value, type);
    }
}
