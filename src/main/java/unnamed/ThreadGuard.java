package unnamed;

import android.os.Looper;

/**
 * The main-thread check that the app menu's watermark switch (WatermarkToggleListener) runs before
 * its pro check: off the main thread it throws.
 */
public final class ThreadGuard {
    private ThreadGuard() {
    }

    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("must run on the main thread");
        }
    }
}
