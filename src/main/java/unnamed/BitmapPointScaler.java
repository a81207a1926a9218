/*
 * Scales a normalized point into the bitmap's pixel space by multiplying x by its width and y by
 * its height, returning a new PointF. Both kind branches scale the same way; for example, (0.5,
 * 0.25) on a 200×400 bitmap gives (100, 100).
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;

import kotlin.jvm.functions.Function1;

public final class BitmapPointScaler implements Function1<PointF, PointF> {
    public final int kind;
    public final Bitmap bitmap;

    public BitmapPointScaler(Bitmap bitmap, int kind) {
        this.kind = kind;
        this.bitmap = bitmap;
    }

    @Override
    public final PointF invoke(PointF p) {
        switch (this.kind) {
            case 0: {
                p.getClass();
                return new PointF(p.x * (float) this.bitmap.getWidth(), p.y * (float) this.bitmap.getHeight());
            }
            default: {
                p.getClass();
                return new PointF(p.x * (float) this.bitmap.getWidth(), p.y * (float) this.bitmap.getHeight());
            }
        }
    }
}
