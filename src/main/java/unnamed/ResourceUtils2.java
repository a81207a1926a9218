/*
 * Helpers for closing a resource after a block and for matching the device model. closeFinally
 * closes a possibly null Closeable: with no earlier failure a close error propagates, and with one
 * it is attached to that cause as suppressed. modelMatches reports whether the upper-cased
 * Build.MODEL contains any listed entry, and returns false for an empty list.
 */
package unnamed;

import android.os.Build;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;

public abstract class ResourceUtils2 {

    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        kotlin.ExceptionsKt.addSuppressed(cause, closeException);
                    }
                }
            }

        } catch (Throwable thrown) {
            // Checked exceptions from close propagate unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public static boolean modelMatches(List models) {
        for (String model : (List<String>) models) {
            String deviceModel = Build.MODEL;
            deviceModel.getClass();
            // Locale.ROOT keeps the upper-casing independent of the device language.
            String upperModel = deviceModel.toUpperCase(Locale.ROOT);
            upperModel.getClass();
            if (StringUtils.contains(upperModel, model, false)) {
                return true;
            }
        }
        return false;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
