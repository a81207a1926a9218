/*
 * Pairs a NetworkTypeObserver with one of its listeners and an executor. The listener is held only
 * through a WeakReference, so this holder alone does not keep it from being garbage collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakCallbackHolder {
    public final androidx.media3.common.util.NetworkTypeObserver source;
    public final WeakReference listener;
    public final Executor executor;

    public WeakCallbackHolder(final androidx.media3.common.util.NetworkTypeObserver source, final androidx.media3.common.util.NetworkTypeObserver.Listener listener, final Executor executor) {
        this.source = source;
        this.listener = new WeakReference<>(listener);
        this.executor = executor;
    }
}
