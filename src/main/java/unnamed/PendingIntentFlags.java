/*
 * The flag is zero below API 31, so OR-ing FLAG_MUTABLE into flags there changes nothing.
 */
package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int FLAG_MUTABLE;

    static {
        int n = Build.VERSION.SDK_INT >= 31 ? 0x2000000 : 0;
        FLAG_MUTABLE = n;
    }
}
