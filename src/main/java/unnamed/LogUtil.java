package unnamed;

import android.util.Log;

/**
 * Level checks of the camera code's logging: whether a tag logs at a level (android.util.Log
 * priorities: 3 debug, 5 warn, 6 error).
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static boolean isLoggable(int priority, String tag) {
        return Log.isLoggable(tag, priority);
    }

    public static boolean log(int priority, String tag) {
        return Log.isLoggable(tag, priority);
    }

    public static boolean isEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static boolean logTag(String tag) {
        return Log.isLoggable(tag, Log.WARN);
    }

    public static boolean isErrorLoggable(String tag) {
        return Log.isLoggable(tag, Log.ERROR);
    }
}
