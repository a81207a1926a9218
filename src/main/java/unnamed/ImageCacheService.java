package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The image cache service that BitmapUtils.imageCache holds. Image work launched in its scope, such
 * as the startup probe of the GPU's largest texture size, runs off the main thread, and one failed
 * job does not cancel the others.
 */
public final class ImageCacheService implements CoroutineScope {
    public final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
