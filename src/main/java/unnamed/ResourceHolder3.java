package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

public final class ResourceHolder3 {
    public final CoroutineContext3 primaryDispatcher;
    public final CoroutineContext3 secondaryDispatcher;
    public final CoroutineDispatcher config;
    public final TaskDispatcher scheduler;

    /**
     * secondaryDispatcher is read from primaryDispatcher, so the primary must be assigned first.
     * All four values come from shared defaults.
     */
    public ResourceHolder3() {
        this.primaryDispatcher = PrimaryContextSource.context;
        this.secondaryDispatcher = this.primaryDispatcher.secondary;
        this.config = Dispatchers.getIO();
        this.scheduler = TaskDispatchers.DEFAULT;
    }

    public final CoroutineContext3 getPrimaryDispatcher() {
        return this.primaryDispatcher;
    }
}
