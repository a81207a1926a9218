/*
 * One class serves three roles, one for each interface. As an easing curve it returns the input
 * fraction unchanged, as TransformProvider2 it maps every timestamp to null, and as an HTTP
 * logging sink it writes messages to the Android log at INFO priority under the tag HTTP,
 * splitting long ones. The mode field picks a switch branch in log, yet every branch runs the same
 * code, so the output never depends on mode. The static helpers build and throw an exception from
 * a concatenated message and never return normally.
 */
package unnamed;

import android.util.Log;



public final class TaskDispatcher4 implements androidx.compose.animation.core.Easing, TransformProvider2, okhttp3.logging.HttpLoggingInterceptor.Logger {
    /**
     * Set by both constructors and read only by log.
     */
    public final int mode;

    public TaskDispatcher4(int mode) {
        this.mode = mode;
    }

    /**
     * Appends value to message by string concatenation, so a null value prints as null; "bad: "
     * with 5 gives "bad: 5".
     */
    public static void throwIllegalState(Object value, String message) {
        throw new IllegalStateException((message + value).toString());
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    /**
     * Concatenates all three parts in order with no separators between them.
     */
    public static void throwIllegalStateWithDetail(String str, Object obj, Object obj2) {
        throw new IllegalStateException(str + obj + obj2);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Linear easing: 0.25 maps to 0.25, so an animation driven by it moves at a constant rate.
     */
    @Override
    public float transform(float fraction) {
        return fraction;
    }

    /**
     * Returns null for every input, so callers never receive a mapped timestamp.
     */
    @Override
    public Long mapTimestamp(long j) {
        return null;
    }

    @Override
    public void log(String str) {
        // Messages longer than 3500 characters are logged in chunks.
        int start = 0;
        // Cases 0, 16, 18, 19, 21, 22 and 23 and the default all hold identical code, and any
        // other mode falls to the default with the same result.
        switch (this.mode) {
            case 0:
                // A message of exactly 3500 characters, or an empty one, is written in a single
                // call; a null message throws NullPointerException at length().
                if (str.length() <= 3500) {
                    Log.println(Log.INFO, "HTTP", str);
                    return;
                }
                // An 8000-character message gives chunks 0 to 3500, 3500 to 7000 and 7000 to 8000,
                // which is three log calls.
                while (start < str.length()) {
                    // Math.min stops the last chunk at the end of the string, so substring never
                    // runs past it.
                    int min = Math.min(start + 3500, str.length());
                    String substring = str.substring(start, min);
                    Log.println(Log.INFO, "HTTP", substring);
                    start = min;
                }
                return;
            case 16:
                if (str.length() <= 3500) {
                    Log.println(Log.INFO, "HTTP", str);
                    return;
                }
                while (start < str.length()) {
                    int min2 = Math.min(start + 3500, str.length());
                    String substring2 = str.substring(start, min2);
                    Log.println(Log.INFO, "HTTP", substring2);
                    start = min2;
                }
                return;
            case 18:
                if (str.length() <= 3500) {
                    Log.println(Log.INFO, "HTTP", str);
                    return;
                }
                while (start < str.length()) {
                    int min3 = Math.min(start + 3500, str.length());
                    String substring3 = str.substring(start, min3);
                    Log.println(Log.INFO, "HTTP", substring3);
                    start = min3;
                }
                return;
            case 19:
                if (str.length() <= 3500) {
                    Log.println(Log.INFO, "HTTP", str);
                    return;
                }
                while (start < str.length()) {
                    int min4 = Math.min(start + 3500, str.length());
                    String substring4 = str.substring(start, min4);
                    Log.println(Log.INFO, "HTTP", substring4);
                    start = min4;
                }
                return;
            case 21:
                if (str.length() <= 3500) {
                    Log.println(Log.INFO, "HTTP", str);
                    return;
                }
                while (start < str.length()) {
                    int min5 = Math.min(start + 3500, str.length());
                    String substring5 = str.substring(start, min5);
                    Log.println(Log.INFO, "HTTP", substring5);
                    start = min5;
                }
                return;
            case 22:
                if (str.length() <= 3500) {
                    Log.println(Log.INFO, "HTTP", str);
                    return;
                }
                while (start < str.length()) {
                    int min6 = Math.min(start + 3500, str.length());
                    String substring6 = str.substring(start, min6);
                    Log.println(Log.INFO, "HTTP", substring6);
                    start = min6;
                }
                return;
            case 23:
                if (str.length() <= 3500) {
                    Log.println(Log.INFO, "HTTP", str);
                    return;
                }
                while (start < str.length()) {
                    int min7 = Math.min(start + 3500, str.length());
                    String substring7 = str.substring(start, min7);
                    Log.println(Log.INFO, "HTTP", substring7);
                    start = min7;
                }
                return;
            default:
                // Reached by any mode not listed above, such as 1 or 17.
                if (str.length() <= 3500) {
                    Log.println(Log.INFO, "HTTP", str);
                    return;
                }
                while (start < str.length()) {
                    int min8 = Math.min(start + 3500, str.length());
                    String substring8 = str.substring(start, min8);
                    Log.println(Log.INFO, "HTTP", substring8);
                    start = min8;
                }
                return;
        }
    }

    /**
     * The second argument is ignored; only mode is stored, as in the one-argument constructor.
     */
    public TaskDispatcher4(int mode, Object obj) {
        this.mode = mode;
    }
}
