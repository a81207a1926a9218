/*
 * Reads this app's manifest meta-data bundle on first access to lazyProvider and reuses it
 * afterwards.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyContextProvider {
    public final Lazy lazyProvider;

    public LazyContextProvider(final Context context) {
        context.getClass();
        this.lazyProvider = LazyKt.lazy(() -> {
            try {
                // Flag 128 is PackageManager.GET_META_DATA; without it the metaData field would be
                // null.
                return context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            } catch (PackageManager.NameNotFoundException e) {
                // Failing to find its own package is turned into an unchecked
                // IllegalStateException.
                throw new IllegalStateException(e);
            }
        });
    }

}
