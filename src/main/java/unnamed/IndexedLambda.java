package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers picked by kind. Kind 29: NetworkStatusViewModel's network monitor, the app's
 * connectivity watch built from the application context (as DependencyFactory2 kind 25 builds it).
 * Only kind 29 is written; the other kinds stand in their callers' parts.
 */
public final class IndexedLambda implements Function0 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 29:
                return new NetworkMonitor(ModeDispatcher2.getLazyInstance().components.getContext());
            default:
                throw new IllegalStateException("IndexedLambda kind " + this.kind + " is not written");
        }
    }
}
