/*
 * Contract for rendering a bitmap with a Long argument into WeightedValues, plus a count.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapRenderer2 {
    Integer getCount();

    default Integer getCountBoxed() {
        return getCount();
    }
    WeightedValues renderBitmap(Bitmap image, Long culture);
}
