/*
 * Pairs a bitmap, null-checked through getClass(), with the extras map handed to CacheResult.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapCacheEntry extends CacheResult {

  public final Bitmap bitmap;

  public BitmapCacheEntry(Bitmap bitmap, Map extras) {
    super(extras);
    bitmap.getClass();
    this.bitmap = bitmap;
  }
}
