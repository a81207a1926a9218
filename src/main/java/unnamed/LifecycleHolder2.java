/*
 * Implements LifecycleOwner by returning the LifecycleOwner2 given at construction, which the
 * final field never replaces.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHolder2 implements LifecycleOwner {

    public final LifecycleOwner2 lifecycle;

    @Override
    public final LifecycleOwner2 getLifecycle() {
        return this.lifecycle;
    }

    public LifecycleHolder2(LifecycleOwner2 lifecycle) {
        this.lifecycle = lifecycle;
    }
}
