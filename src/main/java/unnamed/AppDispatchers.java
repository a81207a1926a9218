package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers the app runs its work on: main for the UI thread, background for
 * blocking I/O.
 */
public final class AppDispatchers {
    public final CoroutineDispatcher main;
    public final CoroutineDispatcher background;

    public AppDispatchers(CoroutineDispatcher main, CoroutineDispatcher background) {
        this.main = main;
        this.background = background;
    }

    public static AppDispatchers create() {
        return new AppDispatchers(Dispatchers.getMain(), Dispatchers.getIO());
    }
}
