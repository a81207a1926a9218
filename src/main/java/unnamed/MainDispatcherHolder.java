/*
 * Chooses the dispatcher stored in MAIN_DISPATCHER once, during class initialization, from the
 * kotlinx.coroutines.main.delay system property.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final MainDispatcherBase MAIN_DISPATCHER;

    static {
        MainDispatcherBase DefaultScheduler;
        int i = RuntimeConfig.value;
        String property = null;
        try {
            // A SecurityException leaves property null, which is treated like an absent property.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        // Boolean.parseBoolean is true only for "true" in any case, so any other value selects
        // FallbackDispatcher. Otherwise MainCoroutineContext.dispatcher is used when it is
        // non-null.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            DefaultScheduler = FallbackDispatcher.INSTANCE;
        } else {
            SharedDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            Dispatcher2 u = MainCoroutineContext.dispatcher;
            DefaultScheduler = u;
            Dispatcher2 inner = u != null ? u.inner : null;
            if (DefaultScheduler == null) {
                DefaultScheduler = FallbackDispatcher.INSTANCE;
            }
        }
        MAIN_DISPATCHER = DefaultScheduler;
    }
}
