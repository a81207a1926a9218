/*
 * Lazily created process-wide logger whose four level methods format their message in the English
 * locale, but only while enabled is set. Creating the singleton also creates ProtoCodec's shared
 * instance if none exists yet.
 */
package unnamed;

import java.util.Locale;

public final class DebugLogger {
    /**
     * The field is volatile so that the double-checked creation in getInstance publishes a fully
     * built logger to other threads.
     */
    public static volatile DebugLogger instance;
    public boolean enabled;

    public static DebugLogger getInstance() {
        if (instance == null) {
            synchronized (DebugLogger.class) {
                if (instance == null) {
                    DebugLogger logger = new DebugLogger();
                    // New loggers start disabled, so every log call does nothing past the flag
                    // check until enabled is set.
                    logger.enabled = false;
                    // A nested lock on ProtoCodec.class guards that class's own lazy instance, and
                    // the logger is published only after that instance exists.
                    synchronized (ProtoCodec.class) {
                        if (ProtoCodec.instance == null) {
                            ProtoCodec.instance = new ProtoCodec(0);
                        }
                    }
                    instance = logger;
                }
            }
        }

        return instance;
    }

    public final void logInfo(String tag, Object... args) {
        if (enabled) {
            String.format(Locale.ENGLISH, tag, args);
        }
    }

    public final void logWarning(String tag, Object... args) {
        if (enabled) {
            String.format(Locale.ENGLISH, tag, args);
        }
    }

    public final void logError(String tag, Object... args) {
        if (enabled) {
            String.format(Locale.ENGLISH, tag, args);
        }
    }

    public final void logVerbose(String tag, Object... args) {
        if (enabled) {
            String.format(Locale.ENGLISH, tag, args);
        }
    }
}
