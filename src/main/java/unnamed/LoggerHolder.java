/*
 * Creates a log manager from the application context once, during class initialization, and
 * exposes its logger.
 */
package unnamed;

public abstract class LoggerHolder {

    public static final Logger4 LOGGER;

    static {
        LogManager mp = LogManagerFactory.create(ThreadDispatcher.appContext);
        LOGGER = mp.LOGGER;
    }
}
