/*
 * Holds a zero flags constant; loading the class also requests a Logger named after it.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LogConstants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        String className = LogConstants.class.getName();
        Logger.getLogger(className);
    }
}
