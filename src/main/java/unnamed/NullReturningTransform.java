/*
 * Shared CreationExtras instance that holds no values: get returns null for every key.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class NullReturningTransform
        extends CreationExtras {
    @Override
    public final <T> T get(CreationExtras.Key<T> key) {
        return null;
    }

    public static final NullReturningTransform INSTANCE = new NullReturningTransform();
}
