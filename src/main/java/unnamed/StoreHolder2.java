/*
 * Creates three LocalStore instances on the application context, each with the same ViewPoster and
 * with index 0, 1 or 2 respectively.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class StoreHolder2 {

    public final Context context;

    public final LocalStore primaryStore;

    public final LocalStore secondaryStore;
    public final LocalStore tertiaryStore;

    public StoreHolder2(Context context, ViewPoster viewPoster) {
        // requireNonNull throws NullPointerException if getApplicationContext returns null; the
        // context field keeps the passed context itself, not the application one.
        LocalStore store0 = new LocalStore(Objects.requireNonNull(context.getApplicationContext()), viewPoster, 0);
        LocalStore store1 = new LocalStore(Objects.requireNonNull(context.getApplicationContext()), viewPoster, 1);
        LocalStore store2 = new LocalStore(Objects.requireNonNull(context.getApplicationContext()), viewPoster, 2);
        this.context = context;
        this.primaryStore = store0;
        this.secondaryStore = store1;
        this.tertiaryStore = store2;
    }
}
