package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hands a coroutine scope to the services built on it (written from ServiceFactory4 ids 0 and 2,
 * its only builder).
 */
public final class ScopeProvider {
    public final CoroutineScope scope;

    public ScopeProvider(CoroutineScope scope) {
        this.scope = scope;
    }
}
