/*
 * Forwards each boolean result to every ScopedComponent in ComponentProvider's components map,
 * holding the ComponentProvider class lock so other code synchronized on that class cannot run
 * during the walk.
 */
package unnamed;

import java.util.Collection;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class ScopeUpdateListener implements BooleanCallback {
    public static final AtomicReference pendingCallback = new AtomicReference();

    @Override
    public void onResult(boolean success) {
        Random random = ComponentProvider.random;
        synchronized (ComponentProvider.class) {
            for (ScopedComponent component : (Collection<ScopedComponent>) ComponentProvider.components.values()) {
                component.applyState(success);
            }
        }
    }
}
