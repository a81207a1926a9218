/*
 * Creates the static LOGGER, a DispatchHolder around a log backend named Phlogger. When
 * AsyncLogHandler.sharedReference already holds a LogConfig, the backend is a LevelLogBackend
 * built from its level, names and formatter. Otherwise an AsyncLogHandler is queued, and its
 * delegate depends on the environment. Under Robolectric or an emulator it is a SimpleLogBackend;
 * on a debuggable build it is a LevelLogBackend at Level.OFF; otherwise there is none.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class LoggerHolder2 {
    public static final DispatchHolder LOGGER;

    static {
        Object projection = DispatchHolder.DATA_PROJECTION;
        ((DefaultLoggingPlatform) LoggingPlatformLoader.PLATFORM).getClass();
        AtomicReference sharedReference = AsyncLogHandler.sharedReference;
        Object shared = sharedReference.get();
        String name = "Phlogger";
        LogBackend backend;
        if (shared == null) {
            // A '$' in the last name segment marks a nested class; use '.' instead
            for (int i = 7; i >= 0; i--) {
                char cCharAt = "Phlogger".charAt(i);
                if (cCharAt == '$') {
                    name = "Phlogger".replace('$', '.');
                    break;
                }
                if (cCharAt == '.') {
                    break;
                }
            }
            AsyncLogHandler handler = new AsyncLogHandler(7, name);
            backend = handler;
            if (!AsyncLogHandler.isRobolectric && !AsyncLogHandler.isEmulator) {
                if (AsyncLogHandler.isDebuggable) {
                    LogConfig config = LevelLogBackend.DEFAULT_CONFIG;
                    Set names = config.names;
                    LogFormatter formatter = config.formatter;
                    Level level = Level.OFF;
                    handler.delegate = new LevelLogBackend(name, level, names, formatter);
                } else {
                    handler.delegate = null;
                }
            } else {
                handler.delegate = new SimpleLogBackend(name);
            }
            ConcurrentLinkedQueue queue = PendingQueue.queue;
            queue.offer(backend);
            // Checks again after queuing, so a config published after the first read still reaches
            // queued handlers. Each pending handler gets a LevelLogBackend from that config before
            // drainQueue runs.
            if (sharedReference.get() != null) {
                while (true) {
                    AsyncLogHandler pending = (AsyncLogHandler) queue.poll();
                    if (pending == null) {
                        break;
                    }
                    LogConfig config = (LogConfig) sharedReference.get();
                    String pendingName = (String) pending.name;
                    Level level = config.level;
                    Set names = config.names;
                    LogFormatter formatter = config.formatter;
                    pending.delegate = new LevelLogBackend(pendingName, level, names, formatter);
                }
                AsyncLogHandler.drainQueue();
            }
        } else {
            LogConfig config = (LogConfig) sharedReference.get();
            Level level = config.level;
            Set names = config.names;
            LogFormatter formatter = config.formatter;
            backend = new LevelLogBackend("Phlogger", level, names, formatter);
        }
        LOGGER = new DispatchHolder(2, backend);
    }

}
