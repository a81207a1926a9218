/*
 * Preview result that holds an image, a thumbnail and an item list; only the image field can be
 * reassigned after construction.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public final class BitmapBundle2 extends PreviewResult {
  public final List items;
  public Bitmap image;
  public final Bitmap thumbnail;

  public BitmapBundle2(Bitmap bitmap, Bitmap thumbnail, List items) {
    super();
    this.items = items;
    this.image = bitmap;
    this.thumbnail = thumbnail;
  }
}
