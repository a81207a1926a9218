/*
 * Base handler with default hooks: empty log settings, the default dispatcher, and a log method
 * that does nothing unless a subclass overrides it.
 */
package unnamed;

import java.util.logging.Level;

public abstract class LogHandler {
    public StateWrapper getLogSettings() {
        return StateWrapper.EMPTY;
    }

    public DrawableLoader getDispatcher() {
        return DrawableLoaderDefaults.DEFAULT;
    }

    public void log(String localizedMessage, Level level, boolean hasPayload) {
    }
}
