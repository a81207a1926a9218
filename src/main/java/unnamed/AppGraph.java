package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app-wide objects MainActivity and the screens share: the coroutine dispatchers and the
 * navigation (one router and the command buffer that hands its commands to the resumed
 * activity's navigator). Each is created on first use.
 */
public final class AppGraph {
    private static final AppGraph INSTANCE = new AppGraph();

    public static final Lazy<NavigationCommandBuffer> commandBufferLazy = LazyKt.lazy(NavigationCommandBuffer::new);
    private static final Lazy<Router> routerLazy = LazyKt.lazy(() -> new Router(commandBufferLazy.getValue()));
    private static final Lazy<AppDispatchers> dispatchersLazy = LazyKt.lazy(AppDispatchers::create);

    private AppGraph() {
    }

    public static AppGraph get() {
        return INSTANCE;
    }

    public static Router router() {
        return routerLazy.getValue();
    }

    public static AppDispatchers dispatchers() {
        return dispatchersLazy.getValue();
    }
}
