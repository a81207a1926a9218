/*
 * Bitmap transform that hands the bitmap and this processor to a task lambda, which runs with a
 * default configuration under the caller's continuation. delegate is a lazy value whose factory
 * receives this processor, so it is built on first access.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;
import android.graphics.Bitmap;

public final class SuspendBitmapProcessor implements BitmapTransform {
    public final Context context;
    public final Lazy delegate;

    public SuspendBitmapProcessor(Context context) {
        this.context = context;
        this.delegate = LazyFactory.lazy(new LazyInitFactoryB(3, this));
    }

    @Override
    public final Object transform(Bitmap bitmap, kotlin.coroutines.Continuation continuation) {
        return CoroutineLauncher2.runWithContext(DefaultSettings.DEFAULT_CONFIG, new SuspendTaskLambda(this, bitmap, null, 9), continuation);
    }
}
