/*
 * Transforms a bitmap by running a BackgroundTask on it through CoroutineLauncher2.withContext
 * with DefaultSettings.DEFAULT_CONFIG, and sets up a lazy value from an InitTask2 at construction.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapProcessor implements BitmapTransform {
  public final Context context;
  public final Lazy lazyCache;

  public BitmapProcessor(Context context) {
    // A null context throws before any field is assigned.
    if (context == null) {
      throw new NullPointerException("context");
    } else {
      this.context = context;
    }
    this.lazyCache = LazyFactory.create(new InitTask2(26, this));
  }

  @Override
  public final Object transform(Bitmap bitmap, kotlin.coroutines.Continuation continuation) {
    return CoroutineLauncher2.withContext(DefaultSettings.DEFAULT_CONFIG, new BackgroundTask(this, bitmap, (kotlin.coroutines.Continuation)null, 7), continuation);
  }
}
