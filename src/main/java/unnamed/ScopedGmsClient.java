/*
 * Base for Google Play services clients that carry a set of API scopes. The constructor passes the
 * context, the looper, a supervisor, the availability checker, n, the wrapped connection and
 * result listeners, and the client name to RequestHolder. It then keeps the scope set taken from
 * carouselItemViews. One ThreadDispatcher, created by the first constructor to run, serves as the
 * background executor for every instance. getAccount returns null, and getScopes returns the
 * stored set.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ScopedGmsClient extends RequestHolder {
    /**
     * Volatile, so the unlocked null check in the constructor sees an instance that has been fully
     * published.
     */
    public static volatile ThreadDispatcher sharedInstance;
    public final Set scopes;

    public ScopedGmsClient(Context applicationContext, Looper mainLooper, final int n, final CarouselItemViews carouselItemViews, final ConnectionListener connectionListener, final ResultListener4 resultListener4) {
        super(applicationContext, mainLooper, resolveSupervisor(applicationContext, connectionListener, resultListener4), AvailabilityChecker.INSTANCE, n, new ConnectionCallbackAdapter(15, connectionListener), new TaggedDelegate2(14, resultListener4), (String)carouselItemViews.clientName);
        final Set requestedScopes = (Set)carouselItemViews.requiredScopes;
        final Iterator iterator = requestedScopes.iterator();
        while (iterator.hasNext()) {
            if (!requestedScopes.contains((Object)(Scope)iterator.next())) {
                Logger3.reportError("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        this.scopes = requestedScopes;
        // The fast path skips locking once the dispatcher exists; the check repeated under the
        // class lock ensures that racing constructors create only one.
        if (ScopedGmsClient.sharedInstance != null) {
            return;
        }
        synchronized (ScopedGmsClient.class) {
            if (ScopedGmsClient.sharedInstance == null) {
                applicationContext.getPackageName();
                ScopedGmsClient.sharedInstance = ThreadDispatcher.getInstance(applicationContext);
            }
        }
    }

    // Looks up the supervisor and rejects missing listeners before the base constructor runs.
    private static ServiceSupervisor resolveSupervisor(final Context context, final ConnectionListener connectionListener, final ResultListener4 resultListener4) {
        final ServiceSupervisor supervisor = ServiceSupervisor.getInstance(context);
        ArgumentChecks.requireNonNull(connectionListener);
        ArgumentChecks.requireNonNull(resultListener4);
        return supervisor;
    }

    @Override
    public final Account getAccount() {
        return null;
    }

    @Override
    public final Executor getBackgroundExecutor() {
        // The constructor sets this field before it returns, so it is non-null once any instance
        // exists.
        return ScopedGmsClient.sharedInstance;
    }

    @Override
    public final Set getScopes() {
        return this.scopes;
    }
}
