package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/** The lookup-bitmap filter of a tonal preset: the filter pack's bitmap and the filter's params. */
public final class BitmapFilterAdjustment extends Adjustment {
    public final Bitmap bitmap;

    public BitmapFilterAdjustment(Bitmap bitmap, Map params) {
        super(params);
        this.bitmap = bitmap;
    }
}
