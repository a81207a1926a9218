/*
 * Holds a process-wide atomic flag, initially false; loading the class also looks up its logger.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public abstract class LoggerState {
    public static final AtomicBoolean loggerReady;

    static {
        Logger.getLogger(LoggerState.class.getName());
        loggerReady = new AtomicBoolean(false);
    }
}
