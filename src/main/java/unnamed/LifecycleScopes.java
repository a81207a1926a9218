/*
 * Stateless static entry points: each of the five methods forwards its lifecycle to
 * LifecycleScope.of, so each call returns a new wrapper.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/** A lifecycle's coroutine scope (LifecycleScope) under the names the compiled code calls. */
public final class LifecycleScopes {
    /**
     * Private, so the class serves only as a holder of static methods.
     */
    private LifecycleScopes() {
    }

    public static LifecycleScope scopeOf(Lifecycle lifecycle) {
        return LifecycleScope.of(lifecycle);
    }

    public static LifecycleScope of(Lifecycle lifecycle) {
        return LifecycleScope.of(lifecycle);
    }

    public static LifecycleScope forLifecycle(Lifecycle lifecycle) {
        return LifecycleScope.of(lifecycle);
    }

    public static LifecycleScope get(Lifecycle lifecycle) {
        return LifecycleScope.of(lifecycle);
    }

    public static LifecycleScope lifecycleScopeOf(Lifecycle lifecycle) {
        return LifecycleScope.of(lifecycle);
    }
}
