package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ResourceHolder3 {
    public final MainCoroutineDispatcher primaryDispatcher;
    public final MainCoroutineDispatcher secondaryDispatcher;
    public final CoroutineDispatcher config;
    public final CoroutineDispatcher scheduler;

    /**
     * secondaryDispatcher is read from primaryDispatcher, so the primary must be assigned first.
     * All four values come from shared defaults: the main thread (and its immediate form), the
     * IO pool and the default pool.
     */
    public ResourceHolder3() {
        this.primaryDispatcher = Dispatchers.getMain();
        this.secondaryDispatcher = this.primaryDispatcher.getImmediate();
        this.config = Dispatchers.getIO();
        this.scheduler = Dispatchers.getDefault();
    }

    public final MainCoroutineDispatcher getPrimaryDispatcher() {
        return this.primaryDispatcher;
    }
}
