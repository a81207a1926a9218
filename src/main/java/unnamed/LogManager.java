package unnamed;

/** Holds the handler LoggerHolder hands to ThreadDispatcher's mode 0. */
public final class LogManager {
    public final Logger4 LOGGER;

    public LogManager(Logger4 logger) {
        this.LOGGER = logger;
    }
}
