package unnamed;

import android.content.Context;

/** Makes the LogManager of an application context: a handler on that context's main looper. */
public final class LogManagerFactory {
    public static LogManager create(Context context) {
        return new LogManager(new Logger4(context.getMainLooper()));
    }
}
