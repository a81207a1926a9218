/*
 * Contract for a suspending call that processes a bitmap with a ShapeGroup and a blur radius, plus
 * a query for the supported formats.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Set;

public interface BitmapProcessor2 {

	Object processBitmap(Bitmap bitmap, ShapeGroup transform, float blurRadius, kotlin.coroutines.Continuation continuation);

	Set getSupportedFormats();
}
