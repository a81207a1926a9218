package unnamed;

import android.util.Log;



/**
 * Each method that switches on mode picks its branch from the value given to the constructor; a
 * method with no switch behaves the same for every mode.
 */
public final class TaskDispatcher4 implements androidx.compose.animation.core.Easing, TransformProvider2, okhttp3.logging.HttpLoggingInterceptor.Logger {
    public final int mode;

    public TaskDispatcher4(int i) {
        this.mode = i;
    }

    /**
     * Always throws; the message is the string followed by the object's text, so "bad: " and 5
     * give "bad: 5".
     */
    public static void throwIllegalState(Object obj, String str) {
        throw new IllegalStateException((str + obj).toString());
    }

    public static void throwRuntime(String str) {
        throw new RuntimeException(str);
    }

    /**
     * Always throws; the three parts are joined with no separator between them.
     */
    public static void throwIllegalStateWithDetail(String str, Object obj, Object obj2) {
        throw new IllegalStateException(str + obj + obj2);
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    @Override
    public float transform(float f) {
        return f;
    }

    /**
     * Returns null for every input.
     */
    @Override
    public Long mapTimestamp(long j) {
        return null;
    }

    @Override
    public void log(String str) {
        // Messages longer than 3500 characters are logged in chunks.
        int i = this.mode;
        int i2 = 0;
        switch (i) {
            case 0:
                if (str.length() <= 3500) {
                    Log.println(4, "HTTP", str);
                    return;
                }
                while (i2 < str.length()) {
                    // Math.min ends the last chunk at the string's end, so 8000 characters give
                    // the chunks [0,3500), [3500,7000) and [7000,8000).
                    int min = Math.min(i2 + 3500, str.length());
                    String substring = str.substring(i2, min);
                    Log.println(4, "HTTP", substring);
                    i2 = min;
                }
                return;
            case 16:
                if (str.length() <= 3500) {
                    Log.println(4, "HTTP", str);
                    return;
                }
                while (i2 < str.length()) {
                    int min2 = Math.min(i2 + 3500, str.length());
                    String substring2 = str.substring(i2, min2);
                    Log.println(4, "HTTP", substring2);
                    i2 = min2;
                }
                return;
            case 18:
                if (str.length() <= 3500) {
                    Log.println(4, "HTTP", str);
                    return;
                }
                while (i2 < str.length()) {
                    int min3 = Math.min(i2 + 3500, str.length());
                    String substring3 = str.substring(i2, min3);
                    Log.println(4, "HTTP", substring3);
                    i2 = min3;
                }
                return;
            case 19:
                if (str.length() <= 3500) {
                    Log.println(4, "HTTP", str);
                    return;
                }
                while (i2 < str.length()) {
                    int min4 = Math.min(i2 + 3500, str.length());
                    String substring4 = str.substring(i2, min4);
                    Log.println(4, "HTTP", substring4);
                    i2 = min4;
                }
                return;
            case 21:
                if (str.length() <= 3500) {
                    Log.println(4, "HTTP", str);
                    return;
                }
                while (i2 < str.length()) {
                    int min5 = Math.min(i2 + 3500, str.length());
                    String substring5 = str.substring(i2, min5);
                    Log.println(4, "HTTP", substring5);
                    i2 = min5;
                }
                return;
            case 22:
                if (str.length() <= 3500) {
                    Log.println(4, "HTTP", str);
                    return;
                }
                while (i2 < str.length()) {
                    int min6 = Math.min(i2 + 3500, str.length());
                    String substring6 = str.substring(i2, min6);
                    Log.println(4, "HTTP", substring6);
                    i2 = min6;
                }
                return;
            case 23:
                if (str.length() <= 3500) {
                    Log.println(4, "HTTP", str);
                    return;
                }
                while (i2 < str.length()) {
                    int min7 = Math.min(i2 + 3500, str.length());
                    String substring7 = str.substring(i2, min7);
                    Log.println(4, "HTTP", substring7);
                    i2 = min7;
                }
                return;
            default:
                if (str.length() <= 3500) {
                    Log.println(4, "HTTP", str);
                    return;
                }
                while (i2 < str.length()) {
                    int min8 = Math.min(i2 + 3500, str.length());
                    String substring8 = str.substring(i2, min8);
                    Log.println(4, "HTTP", substring8);
                    i2 = min8;
                }
                return;
        }
    }

    /**
     * The second argument is ignored, and only the mode is kept.
     */
    public TaskDispatcher4(int i, Object obj) {
        this.mode = i;
    }
}
