package unnamed;

import android.util.Log;

import java.util.Locale;

/**
 * Kind 3: a tagged logger, one per component (PackageStateCache, ExtractorSessionStoreView,
 * ExtractionWorker), that writes to logcat under its tag. log reports a failure; info formats its
 * arguments into the message.
 */
public final class FetchListener {
    public final String key;
    public final int kind;

    public FetchListener(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    public final void log(String message) {
        Log.e(this.key, message);
    }

    public final void info(String format, Object... args) {
        Log.i(this.key, String.format(Locale.US, format, args));
    }
}
