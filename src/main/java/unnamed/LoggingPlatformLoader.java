/*
 * Resolves a single LoggingPlatform when the class initializes. It tries the bundled default
 * instance first, then the first three class names in LoggingPlatform.PLATFORM_NAMES by
 * reflection, and keeps the first one that constructs.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class LoggingPlatformLoader {

    public static final LoggingPlatform PLATFORM;

    static {
        LoggingPlatform platform = null;
        try {
            platform = DefaultLoggingPlatform.instance;
        } catch (NoClassDefFoundError e) {
            // Fall back to the platforms looked up by class name below
        }
        if (platform == null) {
            StringBuilder sb = new StringBuilder();
            // Reads exactly three entries, so PLATFORM_NAMES must hold at least three.
            for (int i = 0; i < 3; i++) {
                String str = LoggingPlatform.PLATFORM_NAMES[i];
                try {
                    platform = (LoggingPlatform) Class.forName(str).getConstructor(new Class[0]).newInstance(new Object[0]);
                    break;
                } catch (Throwable th) {
                    sb.append('\n');
                    sb.append(str);
                    sb.append(": ");
                    // Unwraps constructor failures so the message shows the underlying cause.
                    if (th instanceof InvocationTargetException) {
                        th = th.getCause();
                    }
                    sb.append(th);
                }
            }
            if (platform == null) {
                // Throwing from the static initializer fails class initialization, and later uses
                // of the class fail with NoClassDefFoundError.
                throw new IllegalStateException(sb.insert(0, "No logging platforms found:").toString());
            }
        }
        PLATFORM = platform;
    }

}
